/*
 * Wraps a CompanyDepartmentsStateMachine in a StateViewModel typed on CompanyDepartmentsState and
 * CompanyDepartmentsActions, leaving the third type argument as Any.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class CompanyDepartmentsViewModel(
    machine: CompanyDepartmentsStateMachine
) : StateViewModel<
        CompanyDepartmentsState,
        CompanyDepartmentsActions,
        Any,
        >(
    machine
)
