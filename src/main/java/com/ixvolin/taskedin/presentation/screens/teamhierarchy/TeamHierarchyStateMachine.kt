/*
 * Runs the team hierarchy screen as a state machine that starts in Loading. Entering Loading
 * fetches all employees and builds a tree of everyone under the logged-in user, then moves to
 * Success, Empty or Error. In Success, a click emits an OpenDetails effect and Refresh fetches
 * again but keeps the current tree if that fetch fails or comes back empty. In Error, TryAgain
 * returns to Loading, and entering Loading runs the fetch again.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.repository.IEmployeesRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.common.Node
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

class TeamHierarchyStateMachine(
    private val repo: IEmployeesRepo,
    private val userRepository: IUserRepository
) : StateMachine<TeamHierarchyState, TeamHierarchyActions, TeamHierarchyEffects>(TeamHierarchyState.Loading) {

    init {
        spec {

            inState<TeamHierarchyState.Loading> {
                // This runs on every entry to Loading, so each TryAgain fetches again.
                onEnter(block = ::loadFirstLevel)
            }

            inState<TeamHierarchyState.Success> {
                // With LATEST, a newer action of this type cancels a handler that is still
                // running.
                onAction<TeamHierarchyActions.UserClicked>(FlatMapPolicy.LATEST) { action, _, _ ->
                    dispatchEffect(TeamHierarchyEffects.OpenDetails(action.node.value))
                }
                onAction<TeamHierarchyActions.Refresh>(FlatMapPolicy.LATEST, ::refresh)
            }

            inState<TeamHierarchyState.Error> {
                onAction<TeamHierarchyActions.TryAgain>(FlatMapPolicy.LATEST) { _, _, setState ->
                    setState { TeamHierarchyState.Loading }
                }
            }

        }

    }

    suspend fun loadFirstLevel(
        getState: () -> TeamHierarchyState,
        setState: SetState<TeamHierarchyState>
    ) {
        val state = fetchData()
        setState {
            state
        }
    }

    suspend fun fetchData(): TeamHierarchyState {
        // The logged-in user's id becomes the root of the tree search, compared against each
        // employee's managerId.
        val currentUserId = userRepository.getLoggedInUser().user.id

        return when (val employeesResponse = repo.fetchEmployeesWithManagerIds()) {
            is Either.Left -> {
                TeamHierarchyState.Error(employeesResponse.a.message ?: ErrorMessage.LocalMessage(R.string.something_went_wrong))
            }

            is Either.Right -> {
                val empUiList = employeesResponse.b.map { it.toItemUi() }
                // The root holds a default value, and only its children and their descendants are
                // employees.
                val rootNode = Node(EmployeeWithManagerIdUi())
                val employeesWithParent = fillTreeData(
                    node = rootNode,
                    currentUserId = currentUserId.id,
                    allTreeItems = empUiList,
                    level = 0
                )

                // fillTreeData returns true when the root got no children, meaning nobody reports
                // to the user.
                if (employeesWithParent) {
                    TeamHierarchyState.Empty
                } else {
                    TeamHierarchyState.Success(
                        currentTree = rootNode,
                        allTreeItems = empUiList
                    )
                }

            }
        }

    }

    suspend fun refresh(
        action: TeamHierarchyActions.Refresh,
        getState: () -> TeamHierarchyState,
        setState: SetState<TeamHierarchyState>
    ) {
        val state = getState()
        // Refresh needs the tree shown in Success, because it copies that state to clear
        // isRefreshing.
        if (state !is TeamHierarchyState.Success)
            return

        val fetchedState = fetchData()

        when (fetchedState) {
            is TeamHierarchyState.Error -> {

                dispatchEffect(
                    TeamHierarchyEffects.ShowSnakeBar(fetchedState.errorMessage)
                )
                setState {
                    // On error the old tree stays and only isRefreshing is cleared, while the
                    // message goes out as a snackbar effect.
                    state.copy(isRefreshing = false)
                }
            }

            TeamHierarchyState.Loading,
            is TeamHierarchyState.Success -> {
                setState {
                    fetchedState
                }
            }

            // An empty result keeps the currently shown tree
            TeamHierarchyState.Empty -> setState {
                state.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Each item whose managerId equals currentUserId is added as a child, and the search then
     * recurses with that employee's id at level + 1. For example, if A's manager is the user and
     * B's manager is A, A sits at level 0 under the root and B at level 1 under A. The full list
     * is scanned for every node. The boolean result reports only whether this node stayed
     * childless, and recursive calls ignore it.
     */
    private fun fillTreeData(
        node: Node<EmployeeWithManagerIdUi>,
        currentUserId: Long,
        allTreeItems: List<EmployeeWithManagerIdUi>,
        level: Int
    ): Boolean {

        allTreeItems.forEach { item ->
            if (item.employeeData?.managerId?.value == currentUserId) {
                val nodeItem = Node(value = item.copy(level = level))
                node.addChild(nodeItem)

                fillTreeData(
                    node = nodeItem,
                    currentUserId = item.employeeData.employee.id.id,
                    allTreeItems = allTreeItems,
                    level = nodeItem.value.level + 1
                )
            }
        }

        return node.children.isEmpty()
    }
}
