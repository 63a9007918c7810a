/*
 * Wires the company-fields screen into Koin: the Retrofit-created service and the remote data
 * source are singletons, a state machine is built fresh per request, and the view model comes from
 * the view-model scope.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.remote.CompanyFieldsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.CompanyFieldsService
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyFieldsStateMachine
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyFieldsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val companyFieldsModule = module {
    single { createCompanyFieldsService(get()) }
    single { CompanyFieldsRemoteDataSource(get()) }

    // The factory binding makes a new state machine on every get(), unlike the single bindings
    // above.
    factory { CompanyFieldsStateMachine(get(), get()) }

    viewModel { CompanyFieldsViewModel(get()) }
}

fun createCompanyFieldsService(retrofit: Retrofit): CompanyFieldsService =
    retrofit.create(CompanyFieldsService::class.java)
