/*
 * Drives the contact search screen as a state machine whose state holds the full contact list, the
 * list on show and the last query. A Started action loads contacts into both lists, Searching
 * narrows the shown list from the full one by name, and ContactClicked gets a private room and
 * emits a chat or snackbar effect. Every handler sits under a predicate that matches any state, so
 * each action is handled whatever the current state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import com.chat.core.contracts.IContactManager
import com.chat.core.contracts.IRoomHandler
import com.chat.core.entities.DataResult
import com.chat.core.entities.Failure
import com.chat.core.entities.PrivateRoom
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import java.util.Locale

class SearchContactsStateMachine(
    private val contactManager: IContactManager,
    private val roomHandler: IRoomHandler
) : StateMachine<SearchContactState, SearchContactAction, SearchContactEffect>(
    initialState = SearchContactState()
) {
    init {
        spec {
            inState({ true }) {

                on<SearchContactAction.Started> { action, getState, setState ->
                    if (getState().searchTxt == null) {
                        // The cast assumes every contact is a TaskedInChatUser, and any other type
                        // throws ClassCastException. The collect call suspends for as long as the
                        // flow keeps emitting.
                        contactManager.getContacts().map { it.map { it as TaskedInChatUser } }
                            .collect { list ->
                                setState {
                                    // Each emission puts the same list into both the full and the
                                    // shown list and builds a fresh state, so any other fields
                                    // take their defaults.
                                    SearchContactState(
                                        list,
                                        list
                                    )
                                }
                            }
                    }
                }

                on<SearchContactAction.ContactClicked> { clicked, _, _ ->
                    when (val result = roomHandler.createOrGetPrivateRoom(clicked.chatUser)) {
                        is DataResult.Success -> {
                            // Assumes the room returned for a user is a PrivateRoom; another room
                            // type throws here.
                            val room = result.data as PrivateRoom
                            dispatchEffect(
                                SearchContactEffect.OpenOneToOneChat(
                                    room.id,
                                    room.name,
                                    room.pictureUrl,
                                    clicked.chatUser.id
                                )
                            )
                        }

                        is DataResult.Error<*> -> {
                            // Each listed failure type shows its own message, and any other
                            // failure shows a generic text.
                            when (val failure = result.failure) {
                                is Failure.NetworkConnection -> dispatchEffect(
                                    SearchContactEffect.ShowSnackBar(
                                        failure.message
                                    )
                                )

                                is Failure.ServerError -> dispatchEffect(
                                    SearchContactEffect.ShowSnackBar(
                                        failure.message
                                    )
                                )

                                is Failure.ValidationError -> dispatchEffect(
                                    SearchContactEffect.ShowSnackBar(
                                        failure.message
                                    )
                                )

                                is Failure.NoDataError -> dispatchEffect(
                                    SearchContactEffect.ShowSnackBar(
                                        failure.message
                                    )
                                )

                                else -> dispatchEffect(
                                    SearchContactEffect.ShowSnackBar("Something went wrong")
                                )
                            }
                        }
                    }
                }

                on<SearchContactAction.Searching> { action, _, setState ->

                    setState { currentState ->
                        val filteredList = currentState.allContactsList.filter {
                            // Matching is a case-insensitive substring test on trimmed text. For
                            // example, "Anna Lee" matches " LEE" because they become "anna lee"
                            // and "lee". An empty query matches every contact.
                            val name = it.name.lowercase(Locale.getDefault()).trim()
                            val searchTxt = action.searchTxt.lowercase(Locale.getDefault()).trim()

                            name.contains(searchTxt)
                        }

                        // Filtering always starts from allContactsList, so shortening the query
                        // widens the results again. The query is stored untrimmed, as typed.
                        currentState.copy(
                            filteredList,
                            searchTxt = action.searchTxt
                        )
                    }
                }
            }
        }
    }
}
