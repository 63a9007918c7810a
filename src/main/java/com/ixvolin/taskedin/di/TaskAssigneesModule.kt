/*
 * Koin bindings for the task-assignees screen: a Retrofit-built API service feeds a remote data
 * source, then a repository, while each view model gets its own machine and a caller-supplied
 * group id.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TaskAssigneesRepository
import com.ixvolin.taskedin.data.source.remote.ITaskAssigneesRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TaskAssigneesRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TaskAssigneesApiService
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.repository.ITaskAssigneesRepository
import com.ixvolin.taskedin.presentation.screens.taskAssignees.AssigneesMachine
import com.ixvolin.taskedin.presentation.screens.taskAssignees.TaskAssigneesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

fun createApiService(retrofit: Retrofit): TaskAssigneesApiService =
    retrofit.create(TaskAssigneesApiService::class.java)

val taskAssigneeModule = module {

    single<ITaskAssigneesRemoteDataSource> { createApiService(get()).let(::TaskAssigneesRemoteDataSource) }

    single<ITaskAssigneesRepository> { TaskAssigneesRepository(get()) }

    // Factory scope, so every resolution builds a fresh machine from four dependencies resolved by
    // type.
    factory<AssigneesMachine> { AssigneesMachine(get(), get(), get(), get()) }

    // Callers must pass a TaskGroupId as an injection parameter; only its id reaches the view
    // model.
    viewModel { (taskGroupId: TaskGroupId) ->
        TaskAssigneesViewModel(
            machine = get(),
            taskGroupId = taskGroupId.id
        )
    }
}
