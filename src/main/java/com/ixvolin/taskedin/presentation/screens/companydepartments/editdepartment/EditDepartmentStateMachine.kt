/*
 * Runs the edit-department screen as a state machine. A DepartmentUI arriving on the forward
 * channel replaces the whole state with Success. Employee selections, name edits and saves are
 * handled only while the state is Success. A list of selected employees received under
 * communicationKey becomes an AddSelectedManager action for its first entry. Saving sets a Posting
 * status and calls the repository, then either sends the updated department and marks Success, or
 * shows a snackbar and marks Failed.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EditDepartment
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
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class EditDepartmentStateMachine(
    private val repo: IDepartmentsRepo,
    private val communication: Communication,
    private val forwardCommunication: ForwardCommunication
) : StateMachine<EditDepartmentState, EditDepartmentActions, CommonEffects>(
    EditDepartmentState.InitState
) {
    init {
        spec {
            // Because this runs in any state, a DepartmentUI arriving later replaces an existing
            // Success and drops unsaved edits. Payloads of other types on the channel are ignored.
            collectWhileInAnyState(forwardCommunication.channel.asFlow().filterIsInstance<DepartmentUI>(), ::initData)

            inState<EditDepartmentState.Success> {
                // Only lists whose every element is an EmployeeUi get through. An empty list also
                // passes, because all() is true when there are no elements.
                collectWhileInState(
                    communication.receive<Any>(communicationKey)
                        .filter { (it as List<*>).all { item -> item is EmployeeUi } }
                        .map {
                            // The filter above has already checked every element, so this cast to
                            // a list of EmployeeUi holds.
                            @Suppress("UNCHECKED_CAST")
                            it as List<EmployeeUi>
                        }
                ) { list, _, _ ->
                    // The first selected employee becomes the department manager
                    if (list.isNotEmpty()) {
                        // An empty selection dispatches nothing, so the current manager stays as
                        // it is.
                        dispatch(
                            EditDepartmentActions.AddSelectedManager(
                                list[0].run {
                                    // Copies the wrapped id, name and picture URL of the
                                    // EmployeeUi into domain value types. Entries after the first
                                    // are ignored.
                                    Employee(
                                        EmployeeId(userId.id),
                                        EmployeeName(userName.name),
                                        EmployeeAvatar(profilePicUrl.imageUrl)
                                    )
                                }
                            )
                        )
                    }
                }
                onActionInState<EditDepartmentActions.AddSelectedManager>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    addSelectedManager(action, getState, setState)
                }
                onActionInState<EditDepartmentActions.Save>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    saveDepartment(action, getState, setState)
                }
                onActionInState<EditDepartmentActions.SaveDepartmentName>(FlatMapPolicy.LATEST, ::onSaveDepartmentName)
            }
        }
    }

    /**
     * The handler keeps the getState parameter, although it does not use it, so it matches the
     * collect handler signature.
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun initData(
        department: DepartmentUI,
        getState: () -> EditDepartmentState,
        setState: SetState<EditDepartmentState>
    ) = setState {
        EditDepartmentState.Success(department)
    }

    private suspend fun onSaveDepartmentName(
        action: EditDepartmentActions.SaveDepartmentName,
        getState: () -> EditDepartmentState,
        setState: SetState<EditDepartmentState>
    ) {
        val currentState = getState()
        // Outside Success the action is silently dropped. If department is null, ?.copy keeps it
        // null and the name is lost.
        if (currentState is EditDepartmentState.Success) {
            setState {
                currentState.copy(
                    department = currentState.department?.copy(
                        departmentName = DepartmentName(action.departmentName)
                    )
                )
            }
        }
    }

    private suspend fun addSelectedManager(
        action: EditDepartmentActions.AddSelectedManager,
        getState: () -> EditDepartmentState,
        setState: SetState<EditDepartmentState>
    ) {
        val currentState = getState()
        // The same guard applies as for the name: the manager is stored only in Success with a
        // non-null department.
        if (currentState is EditDepartmentState.Success) {
            setState {
                currentState.copy(
                    department = currentState.department?.copy(
                        manager = action.manager
                    )
                )
            }
        }
    }

    /**
     * The save runs only if the state is Success and both the department and its manager are
     * non-null. Otherwise it returns without changing state. For example, pressing Save before any
     * manager is chosen does nothing.
     */
    private suspend fun saveDepartment(
        action: EditDepartmentActions.Save,
        getState: () -> EditDepartmentState,
        setState: SetState<EditDepartmentState>
    ) {
        val currentState = getState()
        if (currentState !is EditDepartmentState.Success) return
        val department = currentState.department ?: return
        val manager = department.manager ?: return

        // The submitted name is written into the state before the request. postingState is then
        // the base for both outcomes, so Success and Failed both keep that name.
        val postingState = currentState.copy(
            department = department.copy(departmentName = action.departmentName),
            postDepartmentState = PostDepartmentState.Posting
        )
        setState {
            postingState
        }

        val actionData = EditDepartment(
            department.departmentId,
            action.departmentName,
            manager
        )
        when (val result = repo.editDepartment(actionData)) {
            is Either.Right -> {
                // The position comes from the local department, not from the repository result.
                val departmentUi = result.b.toDepartmentUi(department.departmentPosition)
                // The updated department is published under this literal key, not under
                // communicationKey.
                communication.send("EDIT_DEPARTMENT_KEY", departmentUi)
                setState {
                    postingState.copy(postDepartmentState = PostDepartmentState.Success)
                }
            }
            is Either.Left -> {
                // The snackbar effect is dispatched before the state changes to Failed.
                dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.error_text))
                setState {
                    postingState.copy(postDepartmentState = PostDepartmentState.Failed)
                }
            }
        }
    }
}
