/*
 * Tells Koin how to build the user status screen: each request gets a new state machine built from
 * the profile repository, Communication and two caller values, and the view model forwards its own
 * two parameters to obtain it.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStatusStateMachine
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStatusViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val userStateModule = module {
    factory { (preStateId: Long, preStateCustomMessage: String) ->
        UserStatusStateMachine(
            repo = get<IUserProfileRepository>(),
            communicationFlow = get<Communication>(),
            preStateId,
            preStateCustomMessage
        )
    }

    viewModel { (preStateId: Long, preStateCustomMessage: String) ->
        UserStatusViewModel(
            machine = get {
                // Order must match the factory's (Long, String) destructuring, or resolution
                // fails.
                parametersOf(preStateId, preStateCustomMessage)
            },
        )
    }
}
