/*
 * Wires the tasks feature into Koin: a Retrofit service and a DAO from AppDataBase feed the remote
 * and local data sources, which together build one shared repository. State machines take that
 * repository, and each inbox view model takes its own state machine. Koin resolves definitions
 * lazily, so Retrofit, AppDataBase and the other constructor types must be registered in a module
 * loaded with this one, or the first lookup fails.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TasksRepository
import com.ixvolin.taskedin.data.source.local.ITasksLocalDataSource
import com.ixvolin.taskedin.data.source.local.TasksLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.TasksDao
import com.ixvolin.taskedin.data.source.remote.ITasksRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TasksRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TasksService
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.inbox.InboxViewModel
import com.ixvolin.taskedin.presentation.screens.inbox.completed.CompletedTasksStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.completed.CompletedTasksViewModel
import com.ixvolin.taskedin.presentation.screens.inbox.ended.EndedTasksStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.ended.EndedTasksViewModel
import com.ixvolin.taskedin.presentation.screens.inbox.inProgress.InProgressTasksStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.inProgress.InProgressTasksViewModel
import com.ixvolin.taskedin.presentation.screens.inbox.newInbox.NewTasksStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.newInbox.NewTasksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val tasksModule = module {

    // single keeps one instance per Koin container, so every consumer shares the same service,
    // DAO, data sources and repository.
    single {
        createTasksService(get<Retrofit>())
    }

    single {
        createTasksDao(get<AppDataBase>())
    }

    single {
        // The cast sets the definition's type to the interface, so get<ITasksLocalDataSource>()
        // below finds it.
        TasksLocalDataSource(get<TasksDao>()) as ITasksLocalDataSource
    }

    single {
        TasksRemoteDataSource(get<TasksService>()) as ITasksRemoteDataSource
    }


    single {
        TasksRepository(get<ITasksLocalDataSource>(), get<ITasksRemoteDataSource>()) as ITasksRepository
    }


    // factory builds a new state machine on each lookup, so screens never share one; each untyped
    // get() is resolved from the constructor's parameter type.
    factory {
        NewTasksStateMachine(
            get<ITasksRepository>(),
            get(),
            get()
        )
    }


    factory {
        InProgressTasksStateMachine(
            get<ITasksRepository>(),
            get(),
            get()
        )
    }

    factory {
        CompletedTasksStateMachine(
            get<ITasksRepository>(),
            get(),
            get()
        )
    }


    factory {
        EndedTasksStateMachine(
            get<ITasksRepository>(),
            get(),
            get(),
            get()
        )
    }

    // viewModel definitions hand instances to the Android ViewModel lifecycle instead of creating
    // one per injection.
    viewModel {
        InboxViewModel(get<ITasksRepository>(), get<IUserRepository>())
    }

    viewModel {
        NewTasksViewModel(get<NewTasksStateMachine>())
    }

    viewModel {
        InProgressTasksViewModel(get<InProgressTasksStateMachine>())
    }

    viewModel {
        CompletedTasksViewModel(get<CompletedTasksStateMachine>())
    }

    viewModel {
        EndedTasksViewModel(get<EndedTasksStateMachine>())
    }
}

fun createTasksService(retrofit: Retrofit): TasksService = retrofit.create(TasksService::class.java)
/**
 * The tasks DAO comes from the database's inboxTasksDao accessor.
 */
fun createTasksDao(appDataBase: AppDataBase): TasksDao = appDataBase.inboxTasksDao()
