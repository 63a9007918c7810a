/*
 * Connects the notification panel's state machine to a StateViewModel, dispatching Fetch once at
 * construction, before any other action.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class NotificationPanelViewModel(machine: NotificationPanelStateMachine) :
    StateViewModel<NotificationsPanelState, NotificationsPanelActions, Unit>(machine) {

    init {
        dispatch(Fetch)
    }
}
