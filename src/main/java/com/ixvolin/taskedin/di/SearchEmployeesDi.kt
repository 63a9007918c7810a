/*
 * Koin module that supplies SearchEmployeesViewModel, which is built with no injected
 * dependencies.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.presentation.screens.searchemloyees.SearchEmployeesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchEmployeesModule = module {
    viewModel { SearchEmployeesViewModel() }
}
