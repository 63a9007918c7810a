/*
 * Drives an employee picker screen whose employees are grouped into departments. It starts in
 * Loading and stays there until a FetchWithPreSelected action arrives; the imported fetch helper
 * then produces the next state from the repository. Once the state is Success, each handler reads
 * the current state through getState, builds an updated copy of the department and employee lists,
 * and publishes that copy through setState. Save marks the state as saved and sends the selected
 * employees through Communication under requestKey.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.repository.IEmployeesRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.selectemployees.actions.changeEmployeeSelection
import com.ixvolin.taskedin.presentation.screens.selectemployees.actions.fetch
import java.util.Locale

/**
 * requestKey is the key under which the saved selection is sent to Communication; userRepo is not
 * read by any code here.
 */
class SelectEmployeeStateMachine(
    private val repo: IEmployeesRepo,
    private val userRepo: IUserRepository,
    private val communication: Communication,
    private val requestKey: String
) : StateMachine<SelectEmployeesState, SelectEmployeesAction, Unit>(Loading) {

    init {
        spec {
            // FetchWithPreSelected is handled only in Loading, Error and SuccessNoData (whose
            // refresh sends it), so a Success screen keeps its selection until ResetState takes it
            // back to Loading, where the next FetchWithPreSelected reloads it. Every other action
            // is ignored until the state is Success.
            inState<Loading> {
                on<SelectEmployeesAction.FetchWithPreSelected> { action, getState, setState ->
                    fetchWithPreSelected(action, getState, setState)
                }
            }
            inState<Error> {
                on<SelectEmployeesAction.FetchWithPreSelected> { action, getState, setState ->
                    fetchWithPreSelected(action, getState, setState)
                }
            }
            inState<SuccessNoData> {
                on<SelectEmployeesAction.FetchWithPreSelected> { action, getState, setState ->
                    fetchWithPreSelected(action, getState, setState)
                }
            }
            inState<Success> {
                on<SelectEmployeesAction.Search> { action, getState, setState ->
                    onSearch(action, getState, setState)
                }
                on<SelectEmployeesAction.DepartmentClicked> { action, getState, setState ->
                    onDepartmentClicked(action, getState, setState)
                }
                on<SelectEmployeesAction.EmployeeClicked> { action, getState, setState ->
                    onEmployeeClicked(action, getState, setState)
                }
                on<SelectEmployeesAction.DepartmentChecked> { action, getState, setState ->
                    onDepartmentChecked(action, getState, setState)
                }
                on<SelectEmployeesAction.Save> { action, getState, setState ->
                    saveSelectedEmployees(action, getState, setState)
                }
                on<SelectEmployeesAction.ResetState> { _, _, setState ->
                    setState { Loading }
                }
            }
        }
    }

    /**
     * Whatever state fetch returns replaces the current one, whether that is Success,
     * SuccessNoData or Error; getState is not used here.
     */
    internal suspend fun fetchWithPreSelected(
        action: SelectEmployeesAction.FetchWithPreSelected,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        // fetch suspends, so setState runs only after it completes, and the previous state stays
        // visible while it runs.
        val state: SelectEmployeesState = fetch(action, repo)
        setState { state }
    }

    // Expands every department and marks the employees whose name contains the search key.
    internal suspend fun onSearch(
        action: SelectEmployeesAction.Search,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        val state = getState()
        if (state is Success) {
            // The match is a case-insensitive substring test using the default locale, so the key
            // "an" matches the name "Anna" because "anna" contains "an".
            val list = state.employeesData.employeesList.map { department ->

                val employeesList = department.employeesList.map { employee ->
                    employee.copy(
                        isVisible = employee.userName.name.lowercase(Locale.getDefault())
                            .contains(action.key.lowercase(Locale.getDefault()))
                    )
                }

                // Every department is expanded, even when the key is cleared, and the department
                // rows themselves are visible only while the key is empty.
                department.copy(
                    isExpanded = true,
                    isVisible = action.key.isEmpty(),
                    employeesList = employeesList
                )
            }
            setState {
                state.copy(
                    employeesData = state.employeesData.copy(employeesList = list)
                )
            }
        }
    }

    internal suspend fun onDepartmentClicked(
        action: SelectEmployeesAction.DepartmentClicked,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        val state = getState()
        if (state is Success) {
            // The position in the action is used as a direct index into the list, so it must equal
            // the department's index; an out-of-range value throws.
            val department = state.employeesData.employeesList[action.department.itemPosition]
            val updatedDepartment = department.copy(isExpanded = !department.isExpanded)
            // The list is copied so that the list held by the current state is not modified in
            // place before the new state is set.
            val list = state.employeesData.employeesList.toMutableList()
            list[department.itemPosition] = updatedDepartment

            setState {
                state.copy(
                    employeesData = state.employeesData.copy(
                        employeesList = list
                    ),
                )
            }
        }
    }

    internal suspend fun onEmployeeClicked(
        action: SelectEmployeesAction.EmployeeClicked,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        // changeEmployeeSelection builds the next state inside the setState lambda; this handler
        // is registered only in Success.
        setState { changeEmployeeSelection(action, getState) }
    }


    // Toggles the whole department and rebuilds the list of selected employees.
    internal suspend fun onDepartmentChecked(
        action: SelectEmployeesAction.DepartmentChecked,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        val state = getState()
        if (state is Success) {
            val department = state.employeesData.employeesList[action.department.itemPosition]

            // Every field is derived from the department's old isSelected value. For example, an
            // unchecked department with usersListCount 5 becomes checked with selectedUsersCount 5
            // and every employee selected, and checking it again resets the count to 0 and
            // deselects every employee.
            val updatedDepartment = department.copy(
                isSelected = department.isSelected.not(),
                selectedUsersCount = if (department.isSelected) 0 else department.usersListCount,
                employeesList = department.employeesList.map {
                    it.copy(
                        isSelected = department.isSelected.not()
                    )
                }
            )
            val departmentList = state.employeesData.employeesList.toMutableList()
            departmentList[department.itemPosition] = updatedDepartment

            // The selection is rebuilt from every department, so selections made in other
            // departments are kept, ordered by department and then by employee.
            val selectedUsers = departmentList.flatMap { department ->
                department.employeesList.filter { employee ->
                    employee.isSelected
                }
            }
            setState {
                state.copy(
                    selectedEmployeesList = selectedUsers.toMutableList(),
                    employeesData = state.employeesData.copy(
                        employeesList = departmentList
                    )
                )
            }
        }
    }

    internal suspend fun saveSelectedEmployees(
        action: SelectEmployeesAction.Save,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        val state = getState()
        if (state is Success) {
            // The saved flag is set before the send, and the list that is sent comes from the
            // state that was read before setState.
            setState {
                state.copy(isSelectedEmployeesSaved = true)
            }
            // The selection is sent only when the state is Success; in any other state Save does
            // nothing.
            communication.send(requestKey, state.selectedEmployeesList)
        }
    }


}
