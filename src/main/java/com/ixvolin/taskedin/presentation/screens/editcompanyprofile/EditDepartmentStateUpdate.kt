/*
 * Reducer that swaps the departments list in the captured edit state's company data for a new one.
 * Its body matches AddDepartmentStateUpdate, so the caller decides how the list changed.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

data class EditDepartmentStateUpdate(
    val currentState: EditCompanyState,
    val newDepartmentsList: List<DepartmentUI>
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(
            companyData = currentState.companyData.copy(
                departments = newDepartmentsList
            )
        )
    }
}
