/*
 * Computes the next select-employees state when an employee row is clicked.
 * changeEmployeeSelection reads the current state and looks up the clicked employee by its
 * department and item positions. Based on the configured selection type, it asks one helper for
 * the new selected list and another for the rebuilt department list, then copies both into a new
 * Success. The department helpers toggle the employee, adjust the department's selected count and
 * full-selection flag, and in single mode also clear the previously selected employee. Positions
 * are used as list indexes throughout, so each position must match the item's actual index.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.actions

import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesAction
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesState
import com.ixvolin.taskedin.presentation.screens.selectemployees.Success

internal fun changeEmployeeSelection(
    action: SelectEmployeesAction.EmployeeClicked,
    getState: () -> SelectEmployeesState
): SelectEmployeesState {
    // A state that is not Success is returned as it is, so a click then has no effect.
    val currentState = getState()

    if (currentState is Success) {
        val newSelectedEmployeesList = mutableListOf<EmployeeUi>()
        val newDepartments = mutableListOf<DepartmentUi>()

        // The employee is read before it is toggled; the helpers choose between adding and
        // removing from its old isSelected value.
        val employee =
            currentState.employeesData.employeesList[action.employee.departmentPosition]
                .employeesList[action.employee.itemPosition]

        when (currentState.employeesData.selectionType) {
            SelectEmployeesConfigurations.SINGLE_SELECTION -> {
                newSelectedEmployeesList.addAll(
                    getSelectedListSingleSelection(
                        employee = employee
                    )
                )

                // The selected list from before the click is passed, not the new one, so the
                // helper can find and clear the employee that was selected before.
                newDepartments.addAll(
                    getNewDepartmentsSingleSelection(
                        currentState = currentState,
                        action = action,
                        selectedEmployeesList = currentState.selectedEmployeesList

                    )
                )
            }

            SelectEmployeesConfigurations.MULTI_SELECTION -> {
                newSelectedEmployeesList.addAll(
                    getSelectedListMultiSelection(
                        employee = employee,
                        selectedEmployeesList = currentState.selectedEmployeesList
                    )
                )

                newDepartments.addAll(
                    getNewDepartmentsMultiSelection(
                        currentState = currentState,
                        action = action
                    )
                )
            }
        }

        return currentState.copy(
            employeesData = currentState.employeesData.copy(
                employeesList = newDepartments
            ),
            selectedEmployeesList = newSelectedEmployeesList
        )

    } else {
        return currentState
    }
}

/**
 * Toggles the clicked employee, then unselects the previously selected one and marks that
 * employee's department as unselected, taking that employee out of its count.
 */
internal fun getNewDepartmentsSingleSelection(
    currentState: Success,
    action: SelectEmployeesAction.EmployeeClicked,
    selectedEmployeesList: List<EmployeeUi>
): List<DepartmentUi> {
    val newDepartments = currentState.employeesData.employeesList.toMutableList()
    val department = currentState.employeesData.employeesList[action.employee.departmentPosition]
    val employee = department.employeesList[action.employee.itemPosition]

    val newSelectedEmployee = employee.copy(
        isSelected = !employee.isSelected
    )

    val employeesList = department.employeesList.toMutableList()
    // Writing at itemPosition relies on it being the employee's index in its department's list.
    employeesList[newSelectedEmployee.itemPosition] = newSelectedEmployee
    var newDepartment: DepartmentUi? = department.copy(
        isSelected = determineDepartmentSelection(
            employee = employee,
            department = department
        ),
        selectedUsersCount = if (newSelectedEmployee.isSelected) department.selectedUsersCount + 1 else {
            department.selectedUsersCount - 1
        },
        employeesList = employeesList
    )

    newDepartments[department.itemPosition] = newDepartment!!

    //unselect the previously selected employee and reset its department
    val previousSelectedEmployee = if (selectedEmployeesList.isNotEmpty()) {
        selectedEmployeesList[0]
    } else {
        null
    }

    newDepartment = null

    if (previousSelectedEmployee != null) {
        // The previous department is read from newDepartments, which already holds this click's
        // update. When the previous employee is the clicked one, it is already unselected there,
        // so the count is not lowered twice. Example: three users with B selected (count 1), click
        // A: the count goes to 2, then clearing B brings it back to 1.
        val previousDepartment = newDepartments[previousSelectedEmployee.departmentPosition]
        val previousSelected = previousDepartment.employeesList[previousSelectedEmployee.itemPosition]
        val previousSelectedCopy = previousSelected.copy(
            isSelected = false
        )

        val previousEmployeesList = previousDepartment.employeesList.toMutableList()
        previousEmployeesList[previousSelectedCopy.itemPosition] = previousSelectedCopy

        val newPreviousDepartment = previousDepartment.copy(
            isSelected = false,
            selectedUsersCount = if (previousSelected.isSelected) previousDepartment.selectedUsersCount - 1 else {
                previousDepartment.selectedUsersCount
            },
            employeesList = previousEmployeesList
        )

        newDepartment = newPreviousDepartment
    }




    // newDepartment is non-null only when an employee was selected before. Its update is written
    // last, so when both employees share a department it replaces that department's entry.
    return if (newDepartment != null) {
        newDepartments[newDepartment.itemPosition] = newDepartment
        newDepartments
    } else {
        newDepartments
    }
}

internal fun getNewDepartmentsMultiSelection(
    currentState: Success,
    action: SelectEmployeesAction.EmployeeClicked
): List<DepartmentUi> {
    val newDepartments = currentState.employeesData.employeesList.toMutableList()
    val department = currentState.employeesData.employeesList[action.employee.departmentPosition]
    val employee = department.employeesList[action.employee.itemPosition]

    val newSelectedEmployee = employee.copy(
        isSelected = !employee.isSelected
    )

    val employeesList = department.employeesList.toMutableList()
    employeesList[newSelectedEmployee.itemPosition] = newSelectedEmployee
    val newDepartment = department.copy(
        isSelected = determineDepartmentSelection(
            employee = employee,
            department = department
        ),
        selectedUsersCount = if (newSelectedEmployee.isSelected) department.selectedUsersCount + 1 else {
            department.selectedUsersCount - 1
        },
        employeesList = employeesList
    )

    // Unlike single mode, no other department is changed.
    newDepartments[department.itemPosition] = newDepartment
    return newDepartments
}

private fun determineDepartmentSelection(
    employee: EmployeeUi,
    department: DepartmentUi
): Boolean {
    //the department becomes selected when the employee being selected is the last unselected one
    return if (employee.isSelected) {
        false
    } else {
        department.selectedUsersCount + 1 == department.usersListCount
    }
}

internal fun getSelectedListMultiSelection(
    employee: EmployeeUi,
    selectedEmployeesList: List<EmployeeUi>
): List<EmployeeUi> {

    // Deselection removes every entry with the clicked userId. Selection adds the instance read
    // from state, whose isSelected is still false, through a set. An equal element already present
    // is not duplicated, and the set keeps insertion order, so the new employee goes last.
    return if (employee.isSelected) {
        selectedEmployeesList.filter {
            it.userId != employee.userId
        }
    } else {
        selectedEmployeesList.toMutableSet().apply {
            add(
                element = employee
            )
        }.toList()

    }
}

internal fun getSelectedListSingleSelection(
    employee: EmployeeUi
): List<EmployeeUi> {

    // The result holds at most one employee: none when the clicked one was already selected,
    // otherwise that employee marked selected.
    return if (employee.isSelected) {
        listOf()
    } else {
        listOf(
            employee.copy(
                isSelected = true
            )
        )
    }
}
