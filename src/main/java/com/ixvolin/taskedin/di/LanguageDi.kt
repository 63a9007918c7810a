/*
 * Registers the change-language feature with Koin: a Retrofit-built service, a remote data source,
 * a repository and a view model. Each get() call resolves its argument by type from the same
 * graph, so each binding relies on the ones it consumes being registered.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.LanguageRepository
import com.ixvolin.taskedin.data.source.remote.ChangeLanguageRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IChangeLanguageRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.ChangeLanguageService
import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.presentation.screens.changelanguage.ChangeLanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val languageModule = module {
    // Declared as single, so every consumer shares one service instance built from the Retrofit
    // resolved from the graph.
    single { createChangeLanguageService(get()) }
    single<ILanguageRepository> { LanguageRepository(get(), get()) }
    single<IChangeLanguageRemoteDataSource> { ChangeLanguageRemoteDataSource(get()) }
    viewModel { ChangeLanguageViewModel(get()) }
}
/**
 * Retrofit generates the implementation of the ChangeLanguageService interface at runtime from its
 * annotations.
 */
fun createChangeLanguageService(retrofit: Retrofit): ChangeLanguageService {
    return retrofit.create(ChangeLanguageService::class.java)
}
