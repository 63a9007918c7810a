/*
 * Reducer that stores the new admins list and their ids as AdminsData in the captured edit state's
 * company data, and resets the admins updating status to its initial value.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.presentation.common.UpdatingState
import com.ixvolin.taskedin.presentation.screens.companyProfile.AdminsData

data class AdminsUpdatedStateUpdate(
    val currentState: EditCompanyState,
    val adminsIds: List<Long>,
    val newAdminsList: List<Employee>
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        // Works from the captured state, not the argument, and throws ClassCastException if that
        // state is not EditState.
        return (currentState as EditCompanyState.EditState).copy(
                companyData = currentState.companyData.copy(admins = AdminsData(newAdminsList, adminsIds)),
                updateAdminsState = UpdatingState.INITIAL_STATE
        )
    }
}
