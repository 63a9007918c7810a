/*
 * Adapts the state machine's updateAdmins into a suspend function value that takes the EditAdmins
 * action, a current-state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

internal class UpdateAdminsReference(
        private val machine: EditCompanyProfileStateMachine
) : suspend (EditCompanyActions.EditAdmins, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
        { action, state, setState ->
            machine.updateAdmins(action, state, setState)
        })
