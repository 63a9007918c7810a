/*
 * Binds the given state machine to the generic StateViewModel, typed with the company profile
 * state, actions and effects.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class CompanyProfileViewModel(machine: StateMachine) :
    StateViewModel<CompanyProfileState, CompanyProfileActions, CompanyProfileEffects>
        (machine)
