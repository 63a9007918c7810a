/*
 * Registers the initializing screen's view model with Koin, building it from the user and language
 * repositories resolved from the container.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.initializing.InitializingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val initializingModule = module {
    viewModel {
        InitializingViewModel(get<IUserRepository>(), get<ILanguageRepository>())
    }
}
