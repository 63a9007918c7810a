/*
 * Wires the to-dos feature in Koin as a chain: a Retrofit service feeds the remote data source,
 * which feeds the repository, which the state machine uses for the view model. Service, data
 * source and repository are single shared instances; the state machine is a factory, so each view
 * model gets its own.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TaskToDosRepository
import com.ixvolin.taskedin.data.source.remote.ITaskToDosRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TaskToDosRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TaskToDosServices
import com.ixvolin.taskedin.domain.repository.ITaskToDosRepository
import com.ixvolin.taskedin.presentation.screens.tasksToDos.ToDosStateMachine
import com.ixvolin.taskedin.presentation.screens.tasksToDos.ToDosViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val toDosModule = module {

    viewModel {
        ToDosViewModel(machine = get())
    }
    factory {
        ToDosStateMachine(
            repo = get(),
            forwardCommunication = get(),
            communicationFlow = get()
        )
    }

    single {
        createTaskToDosServices(get())
    }

    // Registered under the interface type, so lookups must ask for ITaskToDosRemoteDataSource
    // rather than the concrete class.
    single<ITaskToDosRemoteDataSource> {
        TaskToDosRemoteDataSource(
            apiService = get()
        )
    }

    single<ITaskToDosRepository> {
        TaskToDosRepository(
            remoteDataSource = get()
        )
    }

}

/**
 * Retrofit builds an implementation of the TaskToDosServices interface at runtime, using the
 * Retrofit instance resolved from the container.
 */
fun createTaskToDosServices(retrofit: Retrofit): TaskToDosServices {
    return retrofit.create(TaskToDosServices::class.java)
}
