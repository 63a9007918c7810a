/*
 * Drives a screen for forwarding one existing message to another chat room. On entry it loads the
 * current user's recent chats and shows them as both the full and the filtered room list. Room
 * clicks keep at most one room selected, and the flags are kept in step across both lists. Search
 * narrows only the filtered list. Forward sends the message to the selected room and emits a
 * navigation effect.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IRecentChats
import com.chat.core.contracts.IUserManager
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import java.util.Locale

/**
 * roomId and messageId identify the source message; they are passed to forward unchanged.
 */
class ForwardMessageStateMachine(
    internal val userManager: IUserManager,
    internal val recentChatsManager: IRecentChats,
    internal val messageManager: IMessageManager,
    internal val roomId: String,
    internal val messageId: String
) : StateMachine<ForwardMessageState, ForwardMessageEvents, ForwardMessageEffect>(ForwardMessageState()) {
    init {
        spec {
            // A predicate that is always true means this one block covers every state, so each
            // handler below is active at all times.
            inState({ true }) {
                // Both roomsList and filteredRoomsList start with the same rooms, so search later
                // has the full set to filter from.
                onEnter { _, setState ->
                    val uid = userManager.getCurrentUser().id
                    val rooms = recentChatsManager.getRecentChats(uid).toForwardRoomUi()
                    setState { currentState ->
                        currentState.copy(
                            isLoading = false,
                            mainViewVisibility = true,
                            emptyViewVisibility = false,
                            roomsList = rooms,
                            filteredRoomsList = rooms,
                            errorViewVisibility = false,
                        )
                    }
                }

                on<ForwardMessageEvents.RoomClicked> { action, getState, setState ->
                    val currentState = getState()
                    // The selection check indexes filteredRoomsList by adapterPosition, so that
                    // position must be valid for the list currently shown. The lists are then
                    // updated by matching room id.
                    if (currentState.filteredRoomsList[action.adapterPosition].isSelected.not()){
                        // Keeps single selection: with rooms A (selected), B and C, clicking C
                        // gives A false, B unchanged and C true.
                        val newRoomsList = currentState.roomsList.map {
                            when {
                                it.id == action.room.id -> it.copy(isSelected = true)
                                it.isSelected -> it.copy(isSelected = false)
                                else -> it
                            }
                        }
                        // The same mapping is applied to the filtered list so the shown rows and
                        // the full list agree on which room is selected.
                        val filteredNewRoomsList = currentState.filteredRoomsList.map {
                            when {
                                it.id == action.room.id -> it.copy(isSelected = true)
                                it.isSelected -> it.copy(isSelected = false)
                                else -> it
                            }
                        }
                        setState { state ->
                            state.copy(
                                roomsList = newRoomsList,
                                filteredRoomsList = filteredNewRoomsList,
                                selectedRoom = action.room,
                            )
                        }
                    }
                    else{
                        // Clicking the room that is already selected clears only that room's flag
                        // and resets selectedRoom to null.
                        val newRoomsList = currentState.roomsList.map {
                            when {
                                it.id == action.room.id -> it.copy(isSelected = false)
                                else -> it
                            }
                        }
                        val filteredNewRoomsList = currentState.filteredRoomsList.map {
                            when {
                                it.id == action.room.id -> it.copy(isSelected = false)
                                else -> it
                            }
                        }
                        setState { state ->
                            state.copy(
                                roomsList = newRoomsList,
                                filteredRoomsList = filteredNewRoomsList,
                                selectedRoom = null,
                            )
                        }
                    }


                }

                on<ForwardMessageEvents.Forward> { action, getState, _ ->
                    val user = userManager.getCurrentUser()
                    // With no room selected, the forward call and the navigation effect below
                    // still run.
                    val selectedRoomId = getState().selectedRoom?.id ?: ""
                    messageManager.forward(
                        roomId = roomId,
                        userId = user.id,
                        userName = user.name,
                        userAvatar = user.avatar,
                        messageId = messageId,
                        forwardedRoomId = selectedRoomId
                    )
                    // The effect is dispatched only after forward returns.
                    dispatchEffect(ForwardMessageEffect.NavigateToSelectedRoom)
                }

                on<ForwardMessageEvents.Search> { action, getState,setState ->
                    val searchKey = action.searchKey.uppercase(Locale.getDefault())
                    // Matching is case-insensitive: both sides are upper-cased with the default
                    // locale, so "gen" matches "General". It always filters the full roomsList, so
                    // each search starts fresh and an empty key restores every room. The
                    // isSelected flags carry over from roomsList.
                    val rooms = getState().roomsList.filter { it.name.uppercase(Locale.getDefault()).contains(searchKey) }
                    setState { state ->
                        state.copy(
                            filteredRoomsList = rooms,
                        )
                    }
                }
            }
        }
    }

}
