/*
 * Koin wiring for the join-requests feature: Retrofit builds the service, the service feeds the
 * remote data source, that feeds the repository, and the repository plus the user repository go
 * into the view model.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.JoinRequestsRepo
import com.ixvolin.taskedin.data.source.remote.IJoinRequestsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.JoinRequestsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.JoinRequestService
import com.ixvolin.taskedin.domain.repository.IJoinRequestsRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.joinRequests.JoinRequestsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val joinRequestsModule = module {
    // Order of definitions does not matter, because Koin resolves each dependency lazily when it
    // is first requested.
    single<IJoinRequestsRepo> { JoinRequestsRepo(get<IJoinRequestsRemoteDataSource>()) }
    single<IJoinRequestsRemoteDataSource> { JoinRequestsRemoteDataSource(get<JoinRequestService>()) }
    // get() needs a Retrofit instance registered in a loaded module, or resolution fails at
    // runtime.
    single { createJoinRequestsService(get()) }

    viewModel { JoinRequestsViewModel(get<IJoinRequestsRepo>(), get<IUserRepository>()) }
}

fun createJoinRequestsService(retrofit: Retrofit): JoinRequestService {
    return retrofit.create(JoinRequestService::class.java)
}
