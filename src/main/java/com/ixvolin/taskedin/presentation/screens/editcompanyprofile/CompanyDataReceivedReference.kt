/*
 * Wraps the machine's company-data handler as a three-argument suspend function value, so it can
 * be passed wherever that function type is expected.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit

// Suspend function reference to EditCompanyProfileStateMachine.onCompanyDataReceived.
internal class CompanyDataReceivedReference(private val machine: EditCompanyProfileStateMachine) :
    suspend (DataFromProfileToEdit, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit {
    /**
     * Forwards all three arguments unchanged and in order, so any result or exception comes
     * straight from the machine.
     */
    override suspend fun invoke(
        edit: DataFromProfileToEdit,
        currentState: () -> EditCompanyState,
        state: SetState<EditCompanyState>
    ): Unit = machine.onCompanyDataReceived(edit, currentState, state)
}
