/*
 * Turns a stream of rooms into recent-chat screen state. The current user's id is read when the
 * flow is collected, then switched to that user's recent-chats flow. Each emitted list is folded
 * into RecentChatState.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import com.chat.core.contracts.IRecentChats
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.Room
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class RecentChatStateMachine(
    private val recentChatsManager: IRecentChats,
    private val userManager: IUserManager
) :
    StateMachine<RecentChatState, Unit, Unit>(initialState = RecentChatState()) {

    init {

        spec {
            // Collection runs in any state, so every new list updates the state whatever came
            // before.
            collectWhileInAnyState(getRecentChatsFlow()) { it, getState, setState ->
                if (it.isNotEmpty()) {
                    // A non-empty list is stored as the third positional copy argument, and the
                    // four flags get fixed values.
                    setState { currentState ->
                        currentState.copy(false, true, it, false, false)
                    }
                } else {
                    // The current chat list is kept; only the flags change.
                    setState { currentState ->
                        currentState.copy(false, false, currentState.recentChats, true, false)
                    }
                }
            }
        }
    }

    private fun getRecentChatsFlow(): Flow<List<Room>> =
        flow { emit(userManager.getCurrentUser().id) }.flatMapLatest {
            recentChatsManager.getRecentChatsFlow(
                it
            )
        }

}
