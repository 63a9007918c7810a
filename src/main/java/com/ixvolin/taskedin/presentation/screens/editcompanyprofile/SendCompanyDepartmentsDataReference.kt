/*
 * Exposes the state machine's sendCompanyDepartmentsData as a suspend function value that takes
 * the SendCompanyDepartmentsData action, a current-state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState

internal class SendCompanyDepartmentsDataReference(
        private val machine: EditCompanyProfileStateMachine
) : suspend (EditCompanyActions.SendCompanyDepartmentsData, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
        { action, state, setState ->
            machine.sendCompanyDepartmentsData(action, state, setState)
        })
