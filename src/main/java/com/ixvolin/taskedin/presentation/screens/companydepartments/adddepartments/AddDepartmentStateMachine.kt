/*
 * Runs the add-department screen as a state machine. Employees picked elsewhere arrive through
 * Communication under communicationKey. The first one is turned into a domain Employee and
 * dispatched as AddSelectedManager, which stores it in selectedManager. Save needs that manager:
 * it posts a CreateDepartment through the repo and tracks Posting, Success or Failed in
 * postDepartmentState. On success it sends the new department out under ADD_DEPARTMENT_KEY, and on
 * failure it emits a snackbar effect.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.repository.IDepartmentsRepo
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.presentation.screens.companydepartments.toDepartmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

/**
 * Key under which a successfully created department is sent through Communication to any receiver
 * listening for it.
 */
private const val ADD_DEPARTMENT_KEY = "ADD_DEPARTMENT_KEY"

class AddDepartmentStateMachine(
    private val repo: IDepartmentsRepo,
    private val communication: Communication,
) : StateMachine<AddDepartmentState, AddDepartmentActions, CommonEffects>(
    AddDepartmentState()
) {
    init {
        spec {

            inState<AddDepartmentState> {

                // The first employee picked on the select-employees screen becomes the manager
                collectWhileInState(communication.receiveList<EmployeeUi>(communicationKey)) { employees, _, _ ->
                    if (employees.isNotEmpty()) {
                        // An empty list dispatches nothing, and any employees after index 0 are
                        // ignored.
                        val ui = employees[0]
                        // A null profilePicUrl gives the Employee a null avatar.
                        val selectedMember =
                            Employee(
                                EmployeeId(ui.userId.id),
                                EmployeeName(ui.userName.name),
                                ui.profilePicUrl?.let { url ->
                                    EmployeeAvatar(
                                        url.imageUrl
                                    )
                                },

                                )
                        // The manager is dispatched as an action rather than set here, so the
                        // AddSelectedManager handler is the one place that writes selectedManager.
                        dispatch(AddDepartmentActions.AddSelectedManager(selectedMember))
                    }
                }

                on<AddDepartmentActions.AddSelectedManager> { action, getState, setState ->
                    addSelectedManager(action, getState, setState)
                }

                on<AddDepartmentActions.Save> { action, getState, setState ->
                    saveDepartment(action, getState, setState)
                }
            }
        }
    }

    private suspend fun addSelectedManager(
        action: AddDepartmentActions.AddSelectedManager,
        getState: () -> AddDepartmentState,
        setState: SetState<AddDepartmentState>,
    ) {
        val currentState = getState()
        // The copy is built from the state read just above, so only selectedManager changes.
        setState { currentState.copy(selectedManager = action.manager) }
    }

    private suspend fun saveDepartment(
        action: AddDepartmentActions.Save,
        getState: () -> AddDepartmentState,
        setState: SetState<AddDepartmentState>,
    ) {
        val currentState = getState()

        // With no manager stored, Save returns silently, with no Posting state, no request and no
        // effect.
        currentState.selectedManager ?: return

        // Later writes read the state again, so state changes made while the request runs are
        // kept.
        setState { currentState.copy(postDepartmentState = PostDepartmentState.Posting) }

        // map converts only a Right result, and a Left failure passes through unchanged to the
        // when below.
        val result = repo.addDepartment(
            CreateDepartment(
                action.departmentName,
                currentState.selectedManager
            )
        ).map {
            it.toDepartmentUi(-1)
        }

        when (result) {
            is Either.Right -> {
                // The department is sent before Success is set, so listeners get it no later than
                // the screen sees Success.
                communication.send(ADD_DEPARTMENT_KEY, result.b)
                setState { getState().copy(postDepartmentState = PostDepartmentState.Success(result.b)) }
            }
            is Either.Left -> {
                // The Left value is cast to AppFailure. A server message shows its text, and a
                // local one shows its string resource. A null message falls back to
                // R.string.error_text.
                when (val message = (result.a as AppFailure).message) {
                    is ErrorMessage.ServerMessage ->
                        dispatchEffect(CommonEffects.ShowSnakeBar(message.message))
                    is ErrorMessage.LocalMessage ->
                        dispatchEffect(CommonEffects.ShowSnakeBarEffect(message.messageRes))
                    null -> dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.error_text))
                }
                setState {
                    // As with Success, the state is read again, so changes made during the request
                    // are kept.
                    getState().copy(postDepartmentState = PostDepartmentState.Failed)
                }
            }
        }
    }
}
