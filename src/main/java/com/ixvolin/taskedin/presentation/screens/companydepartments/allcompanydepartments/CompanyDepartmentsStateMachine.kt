/*
 * Keeps the department list shown on screen and updates it from three incoming streams: a full
 * list forwarded through forwardCommunication, plus single edited or added departments received
 * from communication under their keys. Each stream calls a private handler that reads the current
 * state through getState and writes a new DepartmentsData through setState. A click action sends
 * the chosen department back out through forwardCommunication and leaves state unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

/**
 * Starts in a DepartmentsData built with its defaults, and every handler here only ever sets
 * DepartmentsData, which is what the casts in the edit and add handlers rely on.
 */
class CompanyDepartmentsStateMachine(
    private val forwardCommunication: ForwardCommunication,
    private val communication: Communication,
) :

    StateMachine<CompanyDepartmentsState, CompanyDepartmentsActions, Any>(
        CompanyDepartmentsState.DepartmentsData()
    ) {

    init {
        spec {

            //get departments list forwarded through forwardCommunication
            collectWhileInAnyState(
                forwardCommunication.receiveList<DepartmentUI>()
            ) { departments: List<DepartmentUI>, getState: () -> CompanyDepartmentsState, setState: SetState<CompanyDepartmentsState> ->
                onDepartmentsDataReceived(
                    departments,
                    getState,
                    setState
                )
            }

            //get edited department from communication
            collectWhileInAnyState(
                communication.receive<DepartmentUI>("EDIT_DEPARTMENT_KEY")
            ) { departmentUI: DepartmentUI, getState: () -> CompanyDepartmentsState, setState: SetState<CompanyDepartmentsState> ->
                editDepartment(
                    departmentUI,
                    getState,
                    setState
                )
            }

            //get added department from communication
            collectWhileInAnyState(
                communication.receive<DepartmentUI>("ADD_DEPARTMENT_KEY")
            ) { addedDepartmentUI: DepartmentUI, getState: () -> CompanyDepartmentsState, setState: SetState<CompanyDepartmentsState> ->
                addDepartment(
                    addedDepartmentUI,
                    getState,
                    setState
                )
            }

            // The click is handled only while the state is DepartmentsData.
            inState<CompanyDepartmentsState.DepartmentsData> {
                onActionSideEffect<CompanyDepartmentsActions.SendClickedDepartmentDataToEdit>(
                    flatMapPolicy = FlatMapPolicy.LATEST
                ) { action, getState, setState ->
                    sendClickedDepartmentDataToEdit(action, getState, setState)
                }
            }

        }
    }

    private suspend fun sendClickedDepartmentDataToEdit(
        action: CompanyDepartmentsActions.SendClickedDepartmentDataToEdit,
        getState: () -> CompanyDepartmentsState,
        setState: SetState<CompanyDepartmentsState>
    ) {
        // Only forwards the clicked department; the list in state stays as it is.
        forwardCommunication.send(action.department)
    }

    private suspend fun onDepartmentsDataReceived(
        departments: List<DepartmentUI>,
        getState: () -> CompanyDepartmentsState,
        setState: SetState<CompanyDepartmentsState>,
    ) {
        // Builds a fresh DepartmentsData instead of copying the current one, so the received list
        // replaces whatever was held before.
        setState { CompanyDepartmentsState.DepartmentsData(departments = departments) }
    }


    private suspend fun editDepartment(
        department: DepartmentUI,
        getState: () -> CompanyDepartmentsState,
        setState: SetState<CompanyDepartmentsState>
    ) {
        // The cast throws ClassCastException if the state is ever some other subtype.
        val currentState = getState() as CompanyDepartmentsState.DepartmentsData
        val updatedDepartments = currentState.departments.toMutableList()
        // Replaces in place by index: with three departments and departmentPosition 1, the second
        // entry is swapped out, while a position outside 0 to 2 throws IndexOutOfBoundsException.
        updatedDepartments[department.departmentPosition] = department

        setState {
            currentState.copy(
                departments = updatedDepartments
            )
        }
    }

    private suspend fun addDepartment(
        department: DepartmentUI,
        getState: () -> CompanyDepartmentsState,
        setState: SetState<CompanyDepartmentsState>
    ) {
        val currentState = getState() as CompanyDepartmentsState.DepartmentsData
        val updatedDepartments = currentState.departments.toMutableList()
        // The new entry's position becomes the old size, which is its own index, for example 3
        // when three departments exist, so a later edit of it lands on the right slot.
        updatedDepartments.add(
            department.copy(
                departmentPosition = updatedDepartments.size
            )
        )

        setState {
            currentState.copy(
                departments = updatedDepartments
            )
        }
    }
}
