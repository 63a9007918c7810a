/*
 * Loads employees from the repository and builds the initial select-employees state. A failed
 * fetch yields Error and an empty result yields SuccessNoData. Otherwise employees are grouped
 * into departments, pre-selected ones are marked by id, and the department list and the flat
 * selected list are returned in Success with the requested selection type. The positions set here
 * are the indexes that the selection-change logic later reads from.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.actions

import arrow.core.Either
import com.ixvolin.taskedin.domain.repository.IEmployeesRepo
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeesData
import com.ixvolin.taskedin.presentation.screens.selectemployees.Error
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesAction
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesState
import com.ixvolin.taskedin.presentation.screens.selectemployees.Success
import com.ixvolin.taskedin.presentation.screens.selectemployees.SuccessNoData
import com.ixvolin.taskedin.presentation.screens.selectemployees.mapToEmployeeUi

internal suspend fun fetch(
    action: SelectEmployeesAction.FetchWithPreSelected,
    repo: IEmployeesRepo
): SelectEmployeesState {

    val employeesDepartments = mutableListOf<DepartmentUi>()

    val selectedEmployeesList = mutableListOf<EmployeeUi>()

    return when (val response = repo.fetchEmployees()) {
        is Either.Left -> {
            return Error
        }

        is Either.Right -> {
            if (response.b.isEmpty()) {
                return SuccessNoData
            }
            val employees = response.b.map {
                it.mapToEmployeeUi()
            }

            // groupBy keeps departments in the order in which their first employee appears in the
            // response.
            employees.groupBy {
                it.departmentInfo
            }.forEach {

                // The department is built first with a zero count and an empty list, then copied
                // once its employees are mapped, because the count is only known after mapping.
                var selectedUsersCount = 0
                val department = DepartmentUi(
                    isExpanded = true,
                    isSelected = false,
                    departmentId = it.key.id,
                    departmentName = it.key.name,
                    selectedUsersCount = selectedUsersCount,
                    usersListCount = it.value.size,
                    itemPosition = employeesDepartments.size,
                    employeesList = listOf()
                )

                // employeesDepartments.size equals the index this department will take, since it
                // is appended only after mapping. With two departments already added, every
                // employee here gets departmentPosition 2 and itemPosition 0, 1 and so on.
                // Pre-selected ids are compared against userId.id converted with toInt.
                val employeesList = it.value.mapIndexed { index: Int, employee: EmployeeUi ->
                    val isSelected = action.preSelectedEmployeesIds.contains(employee.userId.id.toInt())

                    if (isSelected) {
                        selectedUsersCount += 1
                    }
                    val updatedEmployee = employee.copy(
                        isSelected = isSelected,
                        itemPosition = index,
                        departmentPosition = employeesDepartments.size
                    )

                    if (isSelected) {
                        selectedEmployeesList.add(updatedEmployee)
                    }
                    updatedEmployee
                }

                // A department is marked selected only when every one of its employees is
                // pre-selected.
                employeesDepartments.add(
                    department.copy(
                        isSelected = selectedUsersCount == it.value.size,
                        selectedUsersCount = selectedUsersCount,
                        employeesList = employeesList
                    )
                )
            }

            return Success(
                employeesData = EmployeesData(
                    employeesList = employeesDepartments,
                    selectionType = action.selectionType
                ),
                selectedEmployeesList = selectedEmployeesList
            )
        }
    }
}
