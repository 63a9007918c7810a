/*
 * Registers MemberTasksViewModel with Koin, taking the UserId at request time and resolving the
 * other constructor arguments from the graph.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val memberTasksModule = module {
    // Callers must supply the UserId as a parameter, for example via parametersOf, when requesting
    // this view model.
    viewModel { (userId: UserId) ->
        MemberTasksViewModel(
            userId = userId,
            inboxRepo = get(),
            sentRepo = get(),
            langLocalDataSource = get()
        )
    }
}
