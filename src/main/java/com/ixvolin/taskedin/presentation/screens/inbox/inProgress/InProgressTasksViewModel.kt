/*
 * Binds BaseInboxViewModel to the in-progress state machine passed into its constructor.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.inProgress

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxViewModel

class InProgressTasksViewModel (
    stateMachine: InProgressTasksStateMachine
) : BaseInboxViewModel(
    machine = stateMachine
)
