/*
 * Reducer that replaces the departments list in the captured edit state's company data with the
 * supplied list.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

data class AddDepartmentStateUpdate(val currentState: EditCompanyState, val newDepartmentsList: List<DepartmentUI>) :
    (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        // Built from currentState, not the argument; a captured state that is not EditState throws
        // ClassCastException.
        return (currentState as EditCompanyState.EditState).copy(
            companyData = currentState.companyData.copy(departments = newDepartmentsList)
        )
    }
}
