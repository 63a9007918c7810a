/*
 * Registers a Koin module for the task request details screen: the view model gets a task
 * reference id from its caller, and its context and state machine come from the container.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsStateMachine
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val taskRequestDetailsPresentationDi = module {

    // The task reference id is passed in as the first definition parameter
    viewModel {
            (taskReferenceId: TaskReferenceId) ->
        TaskRequestDetailsViewModel(
            context = get(),
            stateMachine = get(),
            taskReferenceId = taskReferenceId
        )
    }
    // A factory builds a new state machine on each lookup, so each view model gets its own; each
    // of the five get() calls fails at creation unless that type is registered.
    factory {
        TaskRequestDetailsStateMachine(
            taskDetailsRepository = get(),
            taskRequestsRepository = get(),
            communication = get(),
            forwardCommunication = get(),
            langLocalDataSource = get()
        )
    }

}
