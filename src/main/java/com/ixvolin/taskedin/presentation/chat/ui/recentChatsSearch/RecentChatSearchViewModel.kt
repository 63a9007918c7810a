/*
 * Wraps the recent-chat search state machine in a view model with a Unit effect type.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class RecentChatSearchViewModel(
    machine : RecentChatSearchStateMachine
) : StateViewModel<RecentChatSearchState, RecentChatSearchAction, Unit>(machine)
