/*
 * Gives the shared inbox view model the new-tasks state machine.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.newInbox

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxViewModel

class NewTasksViewModel(stateMachine: NewTasksStateMachine) : BaseInboxViewModel(stateMachine)
