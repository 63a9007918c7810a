/*
 * Adapts the state machine's updateBusinessHead into a suspend function value that takes the
 * UpdateBusinessHead action, a state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

internal class UpdateBusinessHeadReference(
    private val machine: EditCompanyProfileStateMachine
) : suspend (EditCompanyActions.UpdateBusinessHead, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
    { action, state, setState ->
        machine.updateBusinessHead(action, state, setState)
    })
