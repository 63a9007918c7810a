/*
 * Wires the task-request feature into Koin. A Retrofit-built service feeds the remote data source,
 * a DAO taken from AppDataBase feeds the local one, and both go into one shared repository. The
 * repository, Communication and the language data source then build the state machine that the
 * view model drives. Koin resolves each get() by type when an instance is first requested, so the
 * order of declarations doesn't matter.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.repository.TaskRequestRepository
import com.ixvolin.taskedin.data.source.local.ITaskRequestLocalDataSource
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.local.TaskRequestLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.TaskRequestDao
import com.ixvolin.taskedin.data.source.remote.ITaskRequestRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TaskRequestRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TaskRequestService
import com.ixvolin.taskedin.domain.repository.ITaskRequestRepository
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestsStateMachine
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val taskRequestModule = module {
    single<TaskRequestService> { createTaskRequestService(get()) }
    single<ITaskRequestRemoteDataSource> { TaskRequestRemoteDataSource(taskRequestService = get()) }
    single<ITaskRequestLocalDataSource> { TaskRequestLocalDataSource(taskRequestDao = get()) }
    single<TaskRequestDao> { createTaskRequestDao(get()) }
    single<ITaskRequestRepository> { TaskRequestRepository(remoteDataSource = get(), localDataSource = get() ) }
    // factory builds a fresh state machine for each injection, so separate view models never share
    // its state.
    factory<TaskRequestsStateMachine> { TaskRequestsStateMachine(repo = get(), communication = get() , langLocalDataSource=get()) }
    // The unnamed first get() is matched by the type of that constructor parameter.
    viewModel { TaskRequestsViewModel(get(), machine = get())}
}

fun createTaskRequestService(retrofit: Retrofit): TaskRequestService {
    return retrofit.create(TaskRequestService::class.java)
}

fun createTaskRequestDao(appDataBase: AppDataBase): TaskRequestDao = appDataBase.taskRequestDao()
