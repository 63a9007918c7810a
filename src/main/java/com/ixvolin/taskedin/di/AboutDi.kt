/*
 * Koin module that wires the About screen's data chain: the shared Retrofit instance yields an
 * AboutService, which backs AboutRemoteDataSource, which backs AboutRepository, which the
 * AboutViewModel receives. Singles are created lazily on first request, so the order of
 * declarations here does not matter.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.AboutRepository
import com.ixvolin.taskedin.data.source.remote.AboutRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IAboutRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.AboutService
import com.ixvolin.taskedin.domain.repository.IAboutRepository
import com.ixvolin.taskedin.presentation.screens.about.AboutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val aboutModule = module {
    single<AboutService> {
        createAboutService(get<Retrofit>())
    }
    single<IAboutRepository> { AboutRepository(get<IAboutRemoteDataSource>()) }
    single<IAboutRemoteDataSource> { AboutRemoteDataSource(get<AboutService>()) }
    viewModel {
        AboutViewModel(get())
    }
}

/**
 * Retrofit builds a runtime implementation of the AboutService interface, so a Retrofit single
 * must be registered in another module.
 */
fun createAboutService(retrofit: Retrofit): AboutService =
    retrofit.create(AboutService::class.java)
