/*
 * Wraps a CreateTaskStateMachine so that an AddAttachments action, a lambda returning State and a
 * SetState reach its onAddAttachments.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class AddAttachmentsHandler (private val machine: CreateTaskStateMachine) {
    /**
     * Being an operator, the handler can be called like a function; all three arguments pass
     * through unchanged, in the same order.
     */
    suspend operator fun invoke(attachments: CreateTaskActions.AddAttachments, function: () -> State, state: SetState<State>) = machine.onAddAttachments(attachments, function, state)

}
