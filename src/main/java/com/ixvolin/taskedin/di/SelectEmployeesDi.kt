/*
 * Koin module that builds the select-employees view model around a new state machine, both tied to
 * a request key the caller supplies.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeeStateMachine
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val selectEmployeesModule = module {
    factory { (requestKey: String) ->
        SelectEmployeeStateMachine(get(), get(), get(), requestKey)
    }
    // The key is passed on through parametersOf, so the state machine is built with the same
    // requestKey.
    viewModel { (requestKey: String) ->
        SelectEmployeesViewModel(get { parametersOf(requestKey) })
    }
}
