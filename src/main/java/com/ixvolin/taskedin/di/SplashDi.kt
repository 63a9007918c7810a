/*
 * Koin module that supplies an app update manager built from the Context and a splash view model
 * resolved with three dependencies.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ixvolin.taskedin.presentation.screens.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    factory { AppUpdateManagerFactory.create(get<Context>()) }

    viewModel { SplashViewModel(get(), get(), get()) }
}
