/*
 * Registers Koin bindings for the task details screen: a view model takes a task group id and a
 * task reference id, and passes both to a state machine built by a factory.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.presentation.screens.taskDetails.TaskDetailsStateMachine
import com.ixvolin.taskedin.presentation.screens.taskDetails.TaskDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val taskGroupDetailsModule = module {

    // Parameters are destructured by position, so callers must pass the group id first; the
    // machine gets only the unwrapped ids, and each request builds a new instance.
    factory<TaskDetailsStateMachine> { (taskGroupId: TaskGroupId, taskReferenceId: TaskReferenceId) ->
        TaskDetailsStateMachine(
            userRepository = get(),
            taskDetailsRepository = get(),
            forwardCommunication = get(),
            communicationFlow = get(),
            taskReferenceId = taskReferenceId.id,
            taskGroupId = taskGroupId.id,
            langLocalDataSource = get(),
        )
    }

    viewModel<TaskDetailsViewModel> { (taskGroupId: TaskGroupId, taskReferenceId: TaskReferenceId) ->
        TaskDetailsViewModel(
            context = get<Context>(),
            machine = get<TaskDetailsStateMachine> { parametersOf(taskGroupId, taskReferenceId) }
        )
    }
}
