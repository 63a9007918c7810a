/*
 * Drives the chat details screen: a Started action streams a room's members, minus the current
 * user, into state, and Search actions narrow that list by name. Both handlers read and write the
 * same ChatDetailsState. Search filters participantsList, so it finds nothing until Started has
 * delivered members.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.collect
import java.util.Locale

class ChatDetailsStateMachine(private val userManager: IUserManager, private val roomManager: IRoomManager): StateMachine<ChatDetailsState, ChatDetailsAction,Unit>(initialState = ChatDetailsState()) {
    init {
        spec {
            inState({ true }) {
                //Get all room participants except the current user
                on<ChatDetailsAction.Started>(FlatMapPolicy.LATEST) { action, _, setState ->
                    val currentUser = userManager.getCurrentUser()
                    // Runs for as long as the members flow keeps emitting. Each emission replaces
                    // both lists, so any active search filter is reset to the full participant
                    // list.
                    roomManager.getMembers(action.roomId).collect { roomMembers ->
                        val roomParticipants = roomMembers.filter { it.chatUser.id != currentUser.id }
                        setState {
                            it.copy(participantsList = roomParticipants, filteredParticipantsList = roomParticipants)
                        }
                    }
                }
                on<ChatDetailsAction.Search>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val filteredParticipants = getState().participantsList.filter {
                        // This is a case-insensitive substring match in the default locale, always
                        // checked against the full list rather than the previous result. An empty
                        // searchKey matches every participant, since every string contains the
                        // empty string.
                        it.chatUser.name.uppercase(Locale.getDefault())
                            .contains(action.searchKey.uppercase(Locale.getDefault()))
                    }
                    setState {
                        it.copy(filteredParticipantsList = filteredParticipants)
                    }
                }
            }
        }
    }  }
