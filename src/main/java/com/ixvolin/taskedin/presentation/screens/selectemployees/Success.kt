/*
 * Loaded state carrying employee data, the current selection and whether it was saved.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

data class Success(
    val employeesData: EmployeesData,
    val selectedEmployeesList: List<EmployeeUi>,
    val isSelectedEmployeesSaved: Boolean = false,
) : SelectEmployeesState()
