/*
 * Koin module that creates HomeViewModel, pulling user, authentication, presence, communication
 * and language dependencies from the container.
 */
@file:JvmName("HomeDiKt")

package com.ixvolin.taskedin.di

import com.chat.core.contracts.IUserPresenceManager
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    viewModel {
        // Each get() resolves by type, so all five types must be bound in a loaded module, and the
        // argument order must match the HomeViewModel constructor.
        HomeViewModel(
            get<IUserRepository>(),
            get<IAuthenticationRepository>(),
            get<IUserPresenceManager>(),
            get<Communication>(),
            get<LanguageLocalDataSource>(),
        )
    }
}
