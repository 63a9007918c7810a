/*
 * Adapts the state machine's openSelectEmployees into a suspend function value that takes the
 * OpenSelectEmployees action, a current-state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

internal class OpenSelectEmployeesReference(
        private val machine: EditCompanyProfileStateMachine
) : suspend (EditCompanyActions.OpenSelectEmployees, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
        { action, state, setState ->
            machine.openSelectEmployees(action, state, setState)
        })
