package com.ixvolin.taskedin.presentation.screens.inbox.ended

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxViewModel

/**
 * EndedTasksViewModel is the viewmodel for [EndedTasksFragment] that handled logic via [EndedTasksStateMachine]
 */
internal class EndedTasksViewModel(
    stateMachine: EndedTasksStateMachine,
) : BaseInboxViewModel(stateMachine)
