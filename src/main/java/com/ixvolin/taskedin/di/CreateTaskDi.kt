/*
 * Koin module that wires the create-task feature: Retrofit yields the API service, which feeds the
 * remote data source and then the repository, each held as one shared singleton. A new state
 * machine is built on every request from an Int parameter, and the view model receives a draft id
 * that it hands on as that parameter.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.CreateTaskRepository
import com.ixvolin.taskedin.data.source.remote.CreateTaskRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IAttachmentsUploader
import com.ixvolin.taskedin.data.source.remote.ICreateTaskRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.Uploader
import com.ixvolin.taskedin.data.source.remote.service.CreateTaskApiService
import com.ixvolin.taskedin.domain.repository.ICreateTaskRepository
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskStateMachine
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

val createTaskModule = module {
    single<IAttachmentsUploader> {
        Uploader(get())
    }
    single<CreateTaskApiService> { createTaskService(get()) }
    single<ICreateTaskRemoteDataSource> { CreateTaskRemoteDataSource(get()) }
    single<ICreateTaskRepository> { CreateTaskRepository(get()) }
    // Because this is a factory with a destructured parameter, each injection needs a value
    // supplied through parametersOf and gets its own instance.
    factory<CreateTaskStateMachine> { (useCase: Int) -> CreateTaskStateMachine(get(), get(), get(), useCase, get()) }
    // The draft id is passed on to the state machine factory
    viewModel<CreateTaskViewModel> { (draftId: Int) -> CreateTaskViewModel(get(), get { parametersOf(draftId) }) }
}

/**
 * Retrofit generates the implementation of the service interface at runtime.
 */
fun createTaskService(retrofit: Retrofit): CreateTaskApiService {
    return retrofit.create(CreateTaskApiService::class.java)
}
