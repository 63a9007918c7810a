/*
 * Koin module that builds the change-password view model, with its one dependency taken from the
 * container.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.presentation.screens.changepassword.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changePasswordModule = module {
    viewModel { ChangePasswordViewModel(get()) }
}
