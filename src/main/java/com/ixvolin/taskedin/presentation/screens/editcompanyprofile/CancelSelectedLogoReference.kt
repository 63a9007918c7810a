/*
 * Adapts the state machine's onCancelSelectedLogo into a suspend function value that takes the
 * CancelSelectedLogo action, a current-state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

internal class CancelSelectedLogoReference(
        private val machine: EditCompanyProfileStateMachine
) : suspend (EditCompanyActions.CancelSelectedLogo, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
        { action, state, setState ->
            machine.onCancelSelectedLogo(action, state, setState)
        })
