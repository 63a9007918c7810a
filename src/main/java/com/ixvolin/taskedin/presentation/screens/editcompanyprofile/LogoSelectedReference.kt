/*
 * Wraps the machine's logo handler as a suspend function value taking the logo string, a getter
 * for the current state and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

// Suspend function reference to EditCompanyProfileStateMachine.onCompanyLogoSelected.
internal class LogoSelectedReference(private val machine: EditCompanyProfileStateMachine) :
    suspend (String, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit {
    /**
     * Delegates straight to the machine, and the logo string is not checked here.
     */
    override suspend fun invoke(
        logo: String,
        currentState: () -> EditCompanyState,
        state: SetState<EditCompanyState>
    ): Unit = machine.onCompanyLogoSelected(logo, currentState, state)
}
