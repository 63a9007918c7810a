package com.ixvolin.taskedin.presentation.screens.searchemloyees

/**
 * Lists hold Any; only EmployeeUi entries can match a non-empty search.
 */
data class SearchEmployeesData(
    val employeesList: List<Any> = listOf(),
    val filteredList: List<Any> = listOf(),
    val searchKey: String = ""
)
