/*
 * Drives the contacts screen with a spec split on the isLoading flag of the state. While loading,
 * entering that state collects the contact stream from contactManager, casts each entry to
 * TaskedInChatUser and writes the received list into the state. Outside loading, a clicked contact
 * is turned into a private room through roomHandler. The outcome does not change the state and is
 * reported only as one-shot effects: open the chat or show a snackbar. The actions shown are
 * handled only in the not-loading state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import com.chat.core.contracts.IContactManager
import com.chat.core.contracts.IRoomHandler
import com.chat.core.entities.DataResult
import com.chat.core.entities.Failure
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class ContactsStateMachine(
    private val contactManager: IContactManager,
    private val roomHandler: IRoomHandler,
) :
    StateMachine<ContactState, ContactsAction, ContactEffect>(ContactState()) {

    init {
        spec {
            inState({ it.isLoading }) {
                // collect keeps running, so every later emission of the contact flow rewrites the
                // state again. The cast throws if the manager returns any other user type. copy
                // takes positional arguments, so their order must match ContactState's
                // constructor.
                onEnter { state, setState ->
                    contactManager.getContacts()
                        .map { value -> value.map { it as TaskedInChatUser } }
                        .collect { list ->
                            setState { currentState ->
                                currentState.copy(false, true, list, false, false, "")
                            }
                        }
                }
            }
            inState({ !it.isLoading }) {
                // LATEST lets a newer click supersede a room request still in flight for an
                // earlier one. The opened chat gets the room's id, name and picture plus the
                // clicked user's id.
                onAction<ContactsAction.ContactClicked>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val result = roomHandler.createOrGetPrivateRoom(action.user)
                    when (result) {
                        is DataResult.Success -> {
                            dispatchEffect(
                                ContactEffect.OpenOneToOneChat(
                                    result.data.id,
                                    result.data.name,
                                    result.data.pictureUrl,
                                    action.user.id,
                                )
                            )
                        }
                        is DataResult.Error -> {
                            // Each of the four known failure kinds shows its own message, and any
                            // other failure falls back to a fixed generic text.
                            when (val failure = result.failure) {
                                is Failure.NetworkConnection -> {
                                    dispatchEffect(
                                        ContactEffect.ShowSnackBar(failure.message)
                                    )
                                }
                                is Failure.ServerError -> {
                                    dispatchEffect(
                                        ContactEffect.ShowSnackBar(failure.message)
                                    )
                                }
                                is Failure.ValidationError -> {
                                    dispatchEffect(
                                        ContactEffect.ShowSnackBar(failure.message)
                                    )
                                }
                                is Failure.NoDataError -> {
                                    dispatchEffect(
                                        ContactEffect.ShowSnackBar(failure.message)
                                    )
                                }
                                else -> {
                                    dispatchEffect(
                                        ContactEffect.ShowSnackBar("Something went wrong")
                                    )
                                    Unit
                                }
                            }
                        }
                    }
                }
                // Only forwards a ClearGroupSelectedUsers effect and leaves the state unchanged.
                onAction<ContactsAction.ClearGroupSelectedUsers>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    dispatchEffect(
                        ContactEffect.ClearGroupSelectedUsers
                    )
                }
            }
        }
    }
}
