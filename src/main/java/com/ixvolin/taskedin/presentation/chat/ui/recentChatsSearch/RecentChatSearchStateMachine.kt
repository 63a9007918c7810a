/*
 * Keeps a one-time snapshot of recent rooms and filters it by name as search text arrives, setting
 * visibility flags for the main, empty and no-result views. The first Started action fills the
 * snapshot and later ones are ignored, so every OnSearch filters only the rooms captured then.
 * Both handlers apply in every state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import com.chat.core.entities.Room
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

class RecentChatSearchStateMachine :
    StateMachine<RecentChatSearchState, RecentChatSearchAction, Unit>(
        initialState = RecentChatSearchState()
    ) {

    /**
     * Filled once by Started; a search before that filters an empty list and shows the no-result
     * view.
     */
    private val recentChatsList = mutableListOf<Room>()

    /**
     * Cleared on the first Started so repeated Started actions cannot append duplicate rooms.
     */
    private var isFirstTime = true

    init {
        spec {
            inState({ true }) {

                // The recent chats are captured only once, from the first Started action
                on<RecentChatSearchAction.Started>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    if (isFirstTime) {
                        isFirstTime = false
                        recentChatsList.addAll(action.recentChats)
                        setState { currentState ->
                            currentState.copy(
                                mainViewVisibility = recentChatsList.isNotEmpty(),
                                recentChats = recentChatsList,
                                emptyViewVisibility = recentChatsList.isEmpty(),
                                noResultViewVisibility = false
                            )
                        }
                    }
                }

                on<RecentChatSearchAction.OnSearch>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val filteredChats = recentChatsList.filter { room ->
                        room.name.lowercase().contains(action.searchKey.lowercase())
                    }

                    // Matching is a case-insensitive substring test, e.g. key "Dev" matches a room
                    // named "devops"; an empty key matches every room.
                    setState { currentState ->
                        currentState.copy(
                            mainViewVisibility = true,
                            recentChats = filteredChats,
                            emptyViewVisibility = false,
                            noResultViewVisibility = filteredChats.isEmpty(),
                            noResultFoundText = action.searchKey
                        )
                    }
                }
            }
        }
    }
}
