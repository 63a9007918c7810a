/*
 * Runs the favourite-messages screen as a state machine. On entering the loading state it fetches
 * the current user's favourites, then fills the list or sets a status text. After loading, it
 * handles selection, unfavourite and voice-record playback actions by building a new list into the
 * state. Record Uris from the shared communication channel become view effects in any state, and
 * so do player objects from InitPlayer. Each handler builds its new state from the snapshot it
 * read with getState, not from the value setState passes to its lambda.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.content.Context
import android.net.Uri
import com.chat.core.contracts.IFavoriteMessagesRepo
import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.DataResult
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

class FavoriteStateMachine(
    val context: Context,
    val userManager: IUserManager,
    val favoriteMessageRepo: IFavoriteMessagesRepo,
    private val messageManager: IMessageManager,
    val communicationFlow: Communication,
) : StateMachine<FavoriteState, FavoriteActions, FavoriteEffect>(
    initialState = FavoriteState(),
) {
    init {
        spec {
            // Downloaded record files arrive as Uris over the shared communication channel
            collectWhileInAnyState(communicationFlow.receive<Uri>("DOWNLOAD_FILE_COMMUNICATION_KEY")) { value, getState, setState ->
                onReceiveRecordUri(value, getState, setState)
            }

            // The fetch runs when a state whose isLoading is true is entered. Success and Error
            // both set isLoading to false, which leaves this block and turns on the action
            // handlers below.
            inState(FavoriteState::isLoading) {
                onEnter { _, setState ->
                    when (val result = favoriteMessageRepo.getFavoriteMessages(userManager.getCurrentUser().id)) {
                        is DataResult.Success -> {
                            // The text is chosen by the fetched data. An empty result shows
                            // R.string.empty_favorite_messages, and any non-empty result sets
                            // stateText to null so no status text shows.
                            setState { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    favoriteMessages = result.data.toSingleMessage(context),
                                    stateText = if (result.data.isEmpty()) R.string.empty_favorite_messages else null
                                )
                            }
                        }
                        is DataResult.Error -> {
                            // Only the flags change here, so favoriteMessages keeps whatever it
                            // held before the failed fetch.
                            setState { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    stateText = R.string.error_favorite_messages
                                )
                            }
                        }
                        else -> {
                            /* Do nothing */
                        }
                    }
                }
            }

            // These handlers are active only once loading has finished, so an action sent while
            // isLoading is true is not handled by them. Every action type is registered with
            // FlatMapPolicy.LATEST.
            inState({ !it.isLoading }) {
                on<FavoriteActions.SelectMessage>(FlatMapPolicy.LATEST, ::onSelectMessage)
                on<FavoriteActions.UnSelectMessage>(FlatMapPolicy.LATEST, ::onUnSelectMessage)
                on<FavoriteActions.UnFavorite>(FlatMapPolicy.LATEST, ::onUnFavoriteMessage)
                on<FavoriteActions.InitPlayer>(FlatMapPolicy.LATEST, ::onInitPlayer)
                on<FavoriteActions.PlayRecord>(FlatMapPolicy.LATEST, ::onPlayRecord)
                on<FavoriteActions.StopRecord>(FlatMapPolicy.LATEST, ::onStopRecord)
                on<FavoriteActions.ResetPlayer>(FlatMapPolicy.LATEST, ::onResetPlayer)
            }
        }
    }

    /**
     * The current state is neither read nor changed. The downloaded file's Uri is only wrapped in
     * a PlayRecordAfterDownload effect for the view to play.
     */
    private suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val effect = FavoriteEffect.PlayRecordAfterDownload(value)
        dispatchEffect(effect)
    }

    private suspend fun onInitPlayer(
        action: FavoriteActions.InitPlayer,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        // The player from the action goes straight to the view as an effect, and the state is not
        // touched.
        val effect = FavoriteEffect.InitPlayer(action.player)
        dispatchEffect(effect)
    }

    private suspend fun onPlayRecord(
        action: FavoriteActions.PlayRecord,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        // action.position must be a valid index into favoriteMessages, or the list access throws.
        // Entries that are not UiRecordMessage are left unchanged.
        val message = currentState.favoriteMessages[action.position].message
        if (message is UiRecordMessage) {
            val newList = currentState.favoriteMessages.toMutableList()
            // Only the entry at the position is rebuilt. For position 2, entry 2 gets a copied
            // record message with PlayingState.Play and the action's player, and every other entry
            // keeps its existing object.
            val singleMessage =
                (newList[action.position].message as UiRecordMessage).copy(
                    playRecordState = PlayRecordState(
                        PlayingState.Play,
                        action.player
                    )
                )
            newList[action.position] =
                currentState.favoriteMessages[action.position].copy(message = singleMessage)
            // The new state is copied from the snapshot read above, so only favoriteMessages
            // differs from it.
            setState {
                currentState.copy(
                    favoriteMessages = newList
                )
            }
        }
    }

    private suspend fun onStopRecord(
        action: FavoriteActions.StopRecord,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        val message = currentState.favoriteMessages[action.position].message
        if (message is UiRecordMessage) {
            val newList = currentState.favoriteMessages.toMutableList()
            // This mirrors onPlayRecord, but it stores PlayingState.Pause with the action's
            // player, so the record keeps its player while paused.
            val singleMessage =
                (newList[action.position].message as UiRecordMessage).copy(
                    playRecordState = PlayRecordState(
                        PlayingState.Pause,
                        action.player
                    )
                )
            newList[action.position] =
                currentState.favoriteMessages[action.position].copy(message = singleMessage)
            setState {
                currentState.copy(
                    favoriteMessages = newList
                )
            }
        }
    }

    private suspend fun onResetPlayer(
        action: FavoriteActions.ResetPlayer,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        val message = currentState.favoriteMessages[action.position].message
        if (message is UiRecordMessage) {
            val newList = currentState.favoriteMessages.toMutableList()
            // Setting playRecordState to null removes both the playing state and the player from
            // this record message.
            val singleMessage =
                (newList[action.position].message as UiRecordMessage).copy(
                    playRecordState = null
                )
            newList[action.position] =
                currentState.favoriteMessages[action.position].copy(message = singleMessage)
            setState {
                currentState.copy(
                    favoriteMessages = newList
                )
            }
        }
    }

    private suspend fun onSelectMessage(
        action: FavoriteActions.SelectMessage,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        val selectedMessage: MutableList<SingleMessage> = mutableListOf()

        // isSelected is set in place on the existing message objects, so the new list holds the
        // same objects as the old one. Every message equal to action.message becomes selected and
        // all others are cleared. With messages A, B, C and action B, only B ends up true.
        currentState.favoriteMessages.forEach {
            it.message.isSelected = it.message == action.message
            selectedMessage.add(
                it
            )
        }
        setState {
            currentState.copy(
                favoriteMessages = selectedMessage.toList(),
                selectedMessage = action.message
            )
        }
    }

    private suspend fun onUnSelectMessage(
        action: FavoriteActions.UnSelectMessage,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        val unSelectedMessage: MutableList<SingleMessage> = mutableListOf()

        currentState.favoriteMessages.forEach {
            // Only messages equal to action.message are cleared, so any other message that still
            // has isSelected set keeps it.
            if (it.message == action.message) {
                it.message.isSelected = false
            }
            unSelectedMessage.add(it)
        }
        // selectedMessage is cleared whatever the list contained.
        setState {
            currentState.copy(
                favoriteMessages = unSelectedMessage.toList(),
                selectedMessage = null
            )
        }
    }

    private suspend fun onUnFavoriteMessage(
        action: FavoriteActions.UnFavorite,
        getState: () -> FavoriteState,
        setState: SetState<FavoriteState>
    ) {
        val currentState = getState()
        val user = userManager.getCurrentUser()
        // The favourite is removed in the message manager, using the current user's id and the
        // message id, before the local list is filtered.
        messageManager.removeFromFavorite(user.id, action.message.id)

        // Every entry equal to action.message is dropped, and all other entries keep their order.
        val newFavoriteMessages = currentState.favoriteMessages.filter {
            it.message != action.message
        }

        // The selection is cleared because the removed message may have been the selected one. The
        // empty-list text comes back when the last favourite is removed, the same way as after
        // loading.
        setState {
            currentState.copy(
                favoriteMessages = newFavoriteMessages,
                selectedMessage = null,
                stateText = if (newFavoriteMessages.isEmpty()) R.string.empty_favorite_messages else null
            )
        }
    }
}
