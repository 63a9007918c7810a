/*
 * Registers the edit-profile screen with Koin: a state machine is built from the profile
 * repository and both communication objects, then handed to the view model through get().
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.presentation.screens.edituserprofile.EditUserProfileStateMachine
import com.ixvolin.taskedin.presentation.screens.edituserprofile.EditUserProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val editUserProfileModule = module {
    // A factory builds a new machine on every resolution, so each view model gets its own.
    factory {
        EditUserProfileStateMachine(
            userRepo = get<IUserProfileRepository>(),
            communicationFlow = get<Communication>(),
            forwardCommunication = get<ForwardCommunication>()
        )
    }
    viewModel {
        EditUserProfileViewModel(
            machine = get<EditUserProfileStateMachine>()
        )
    }
}
