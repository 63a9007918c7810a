/*
 * Adapts the state machine's updateNumberOfEmployees into a suspend function value whose first
 * parameter is a NumberOfEmployee value rather than an EditCompanyActions type.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

internal class UpdateNumberOfEmployeesReference(
    private val machine: EditCompanyProfileStateMachine
) : suspend (NumberOfEmployee, () -> EditCompanyState, SetState<EditCompanyState>) -> Unit by(
    { action, state, setState ->
        machine.updateNumberOfEmployees(action, state, setState)
    })
