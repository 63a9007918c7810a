/*
 * Declares the only action this department list sends to its view model: a tapped department to be
 * edited.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

sealed class CompanyDepartmentsActions {
    data class SendClickedDepartmentDataToEdit (val department: DepartmentUI) : CompanyDepartmentsActions()
}
