/*
 * Drives the caption screen for a batch of media attachments as a state machine. Lists of
 * attachments arriving through forwardCommunication replace the state's items, with the first one
 * selected. Swipe and caption actions then move the selection and store each item's caption in the
 * state, while SetCaption effects push the stored caption back to the text field. A send action
 * turns every item into a typed request and hands them to the message manager one at a time, then
 * emits a SendMessage effect. Each handler reads one state snapshot and writes a copy derived from
 * it.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.AudioMessageRequest
import com.chat.core.entities.DocumentMessageRequest
import com.chat.core.entities.ImageMessageRequest
import com.chat.core.entities.VideoMessageRequest
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.MediaMessageWithCaptionTypes
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

/**
 * Starts from a default AddCaptionState; userManager supplies the sender identity only at send
 * time.
 */
class AddCaptionStateMachine(
    private val userManager: IUserManager,
    private val messageManager: IMessageManager,
    val forwardCommunication: ForwardCommunication,
) : StateMachine<AddCaptionState, AddCaptionActions, AddCaptionEffect>(
    AddCaptionState()
) {
    init {
        spec {
            // The list is collected whatever the current state, so a new batch can arrive at any
            // time and resets the selection to the first item.
            collectWhileInAnyState(forwardCommunication.receiveList<MediaMessageWithCaptionTypes>(),
                block = ::onImagesUrisReceived
            )

            inState<AddCaptionState> {
                // LATEST means a new action of the same type cancels the handler still running for
                // the previous one; a send is never cancelled, a second tap waits for it to end.
                on<AddCaptionActions.SwipeImage>(FlatMapPolicy.LATEST, ::onSwipeImage)
                on<AddCaptionActions.UpdateImageCaption>(FlatMapPolicy.LATEST, ::onUpdateImageCaption)
                on<AddCaptionActions.SendMessageClicked>(FlatMapPolicy.CONCAT, ::onSendMessage)
            }
        }
    }

    private suspend fun onSwipeImage(
        action: AddCaptionActions.SwipeImage,
        getState: () -> AddCaptionState,
        setState: SetState<AddCaptionState>
    ) {
        // Positions index messages directly, so messages must be non-empty and both
        // currentImagePosition and newImagePosition in range, or the lookups throw.
        val state = getState()
        // action.caption is the text typed for the item being left, so it is saved into that item
        // before the selection moves.
        val oldSelectedImage =
            state.messages[state.currentImagePosition].copy(
                caption = action.caption,
                isCurrentAttachment = false
            )
        val newSelectedImage =
            state.messages[action.newImagePosition].copy(isCurrentAttachment = true)
        // The field then shows the caption stored for the new item; for example, swiping from 0 to
        // 1 saves the typed text into item 0 and shows item 1's earlier caption.
        dispatchEffect(AddCaptionEffect.SetCaption(newSelectedImage.caption))

        // If both positions are equal, the second write wins, so the item stays selected but keeps
        // its previously stored caption.
        val updatedImages = state.messages.toMutableList().apply {
            this[state.currentImagePosition] = oldSelectedImage
            this[action.newImagePosition] = newSelectedImage
        }
        // The new state is built from the snapshot read above, not from the lambda's current
        // state.
        setState {
            state.copy(
                messages = updatedImages,
                currentImagePosition = action.newImagePosition,
            )
        }
    }

    private suspend fun onUpdateImageCaption(
        action: AddCaptionActions.UpdateImageCaption,
        getState: () -> AddCaptionState,
        setState: SetState<AddCaptionState>
    ) {
        val state = getState()
        setState {
            // Only the selected item's caption changes; the others keep what was saved for them on
            // earlier swipes.
            val selectedImage = state.messages[state.currentImagePosition].copy(caption = action.caption)
            val updatedImages = state.messages.toMutableList().apply {
                this[state.currentImagePosition] = selectedImage
            }
            state.copy(messages = updatedImages)
        }
    }

    private suspend fun onImagesUrisReceived(
        messagesList: List<MediaMessageWithCaptionTypes>,
        getState: () -> AddCaptionState,
        setState: SetState<AddCaptionState>
    ) {
        val state = getState()
        setState {
            // An empty list leaves no items while currentImagePosition is still 0; imagePosition
            // mirrors each item's index in the incoming list.
            state.copy(
                messages =  messagesList.mapIndexed { index, urlType ->
                    SelectedAttachments(
                        // the first item starts as the selected one
                        urlType,
                        isCurrentAttachment = index == 0,
                        imagePosition = index
                    )
                },
                currentImagePosition = 0,
            )
        }
    }

    /**
     * Sends one request per attachment, one after another in list order, each with its own
     * caption. Only the first tap sends; a later one finds isSending set and does nothing.
     */
    private suspend fun onSendMessage(
        clicked: AddCaptionActions.SendMessageClicked,
        getState: () -> AddCaptionState,
        setState: SetState<AddCaptionState>
    ) {
        val state = getState()
        if (state.isSending) return
        // The loop below works on the snapshot taken before this write, so captions edited after
        // the tap are not sent.
        setState { state.copy(isSending = true) }

        // The user is fetched once, so every request in the batch carries the same user id, name
        // and avatar.
        val user = userManager.getCurrentUser()
        state.messages.forEach {
            // Video requests also pass the placeholder as the thumbnail; the other three types
            // carry only the caption text and the uri.
            val mediaMessageRequest =
                when (val mediaMessageWithCaptionType = it.mediaMessageWithCaptionTypes) {
                    is MediaMessageWithCaptionTypes.Image -> ImageMessageRequest(
                        text = it.caption,
                        uri = mediaMessageWithCaptionType.uri
                    )

                    is MediaMessageWithCaptionTypes.Video -> VideoMessageRequest(
                        thumbnail = mediaMessageWithCaptionType.placeholder,
                        text = it.caption,
                        uri = mediaMessageWithCaptionType.uri
                    )

                    is MediaMessageWithCaptionTypes.Document -> DocumentMessageRequest(
                        text = it.caption,
                        uri = mediaMessageWithCaptionType.uri
                    )

                    is MediaMessageWithCaptionTypes.Audio -> AudioMessageRequest(
                        text = it.caption,
                        uri = mediaMessageWithCaptionType.uri
                    )
                }

            // When a replyMessageId is given, every attachment in the batch is sent as a reply to
            // that same message.
            if (clicked.replyMessageId != null) {
                messageManager.reply(
                    messageRequest = mediaMessageRequest,
                    replyMessageId = clicked.replyMessageId,
                    roomId = clicked.roomId,
                    userId = user.id,
                    userName = user.name,
                    userAvatar = user.avatar,
                )
            } else
                messageManager.sendMessage(
                    messageRequest = mediaMessageRequest,
                    roomId = clicked.roomId,
                    userId = user.id,
                    userName = user.name,
                    userAvatar = user.avatar,
                )
        }
        // This effect is emitted only after the loop finishes; if a manager call throws, the loop
        // stops and this effect is not dispatched.
        dispatchEffect(AddCaptionEffect.SendMessage)
    }
}
