/*
 * Passes the company-fields state machine to StateViewModel, typed by this screen's state, action
 * and effect types.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class CompanyFieldsViewModel(
    machine: CompanyFieldsStateMachine
) : StateViewModel<CompanyFieldsState, CompanyFieldsActions, CompanyFieldsEffect>(machine)
