/*
 * Koin wiring for the team hierarchy screen: each view model gets a new state machine, whose two
 * dependencies Koin resolves by type.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.presentation.screens.teamhierarchy.TeamHierarchyStateMachine
import com.ixvolin.taskedin.presentation.screens.teamhierarchy.TeamHierarchyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val teamHierarchyModule = module {

    viewModel { TeamHierarchyViewModel(stateMachine = get()) }

    factory { TeamHierarchyStateMachine(get(), get()) }
}
