/*
 * Inbox view model for the Completed tab, driven by the completed-task state machine.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.completed

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxViewModel

class CompletedTasksViewModel constructor(
    stateMachine: CompletedTasksStateMachine,
): BaseInboxViewModel(stateMachine)
