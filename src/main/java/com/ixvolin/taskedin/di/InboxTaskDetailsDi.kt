/*
 * Registers the task details screen with Koin: the Retrofit service and the OkHttp downloader are
 * shared singletons, while each request builds a new state machine from repositories, two
 * communication channels, language data and a task reference id. The view model takes that id as a
 * parameter and forwards it to the state machine factory, so the id must be supplied when the view
 * model is requested.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.remote.Downloader
import com.ixvolin.taskedin.data.source.remote.IDownloader
import com.ixvolin.taskedin.data.source.remote.service.TaskDetailsService
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsStateMachine
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxTaskDetailsViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

val taskDetailsModule = module {
    single<TaskDetailsService> { createTaskDetailsServices(get()) }
    single<IDownloader> { Downloader(get<OkHttpClient>()) }
    // This is a factory rather than a single, so every resolution gets its own machine bound to
    // the task id it is given.
    factory { (taskReferenceId: TaskReferenceId) ->
        InboxDetailsStateMachine(
            get<IUserRepository>(),
            get<ITaskDetailsRepository>(),
            get<ForwardCommunication>(),
            get<Communication>(),
            taskReferenceId,
            get<LanguageLocalDataSource>()
        )
    }

    viewModel { (taskReferenceId: TaskReferenceId) ->
        val application = get<Context>()
        // The state machine is created per task, so the id is handed on to its factory
        val machine = get<InboxDetailsStateMachine> { parametersOf(taskReferenceId) }
        // Besides the machine, the view model receives the plain id unwrapped from the reference.
        InboxTaskDetailsViewModel(
            context = application,
            stateMachine = machine,
            taskReference = taskReferenceId.id
        )
    }
}

fun createTaskDetailsServices(retrofit: Retrofit): TaskDetailsService {
    return retrofit.create(TaskDetailsService::class.java)
}
