/*
 * Holds the screen's only state shape, the departments to list, which is empty unless a list is
 * supplied.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

sealed class CompanyDepartmentsState {
    data class DepartmentsData (val departments: List<DepartmentUI> = emptyList()): CompanyDepartmentsState()
}
