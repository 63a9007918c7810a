/*
 * Wires inbox search in Koin: a state machine is built from the tasks repository and language
 * source, then handed to the view model.
 */
@file:JvmName("InboxSearchDiKt")

package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.inboxsearch.InboxSearchStateMachine
import com.ixvolin.taskedin.presentation.screens.inboxsearch.InboxSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inboxSearchModule = module {
    // factory builds a new InboxSearchStateMachine on every request, so each InboxSearchViewModel
    // instance gets its own rather than a shared one.
    factory<InboxSearchStateMachine> {
        InboxSearchStateMachine(
            get<ITasksRepository>(),
            get<LanguageLocalDataSource>(),
        )
    }

    viewModel {
        InboxSearchViewModel(
            get<InboxSearchStateMachine>(),
        )
    }
}
