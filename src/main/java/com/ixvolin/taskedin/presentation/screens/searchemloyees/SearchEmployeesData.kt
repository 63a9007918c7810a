package com.ixvolin.taskedin.presentation.screens.searchemloyees

/**
 * Lists hold Any; a non-empty search yields only EmployeeUi entries, a DepartmentUi standing for
 * its employees.
 */
data class SearchEmployeesData(
    val employeesList: List<Any> = listOf(),
    val filteredList: List<Any> = listOf(),
    val searchKey: String = ""
)
