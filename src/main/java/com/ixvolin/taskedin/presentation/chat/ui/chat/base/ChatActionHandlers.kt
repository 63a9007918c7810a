package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.FavoriteMessage
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.Indication
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.RecordMessageRequest
import com.chat.core.entities.RoomId
import com.chat.core.entities.TaskRoom
import com.chat.core.entities.TextMessageRequest
import com.chat.firebaseimpl.ChatSdk
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.chat.entities.toUserMessage

/**
 * Handlers registered for one state of the parent machine, with the state passed in as its builder
 * block.
 */
internal class ChatActionHandlers(private val parent: ChatStateMachineBuilder) :
    (InStateBuilderBlock<ChatState, BaseChatAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<ChatState, BaseChatAction>) {
        // Entering the state sends true on the load-more channel, while a LoadMore action sends
        // false.
        builder.onEnter { _, _ ->
            parent.machine.loadMoreChannel.send(true)
            parent.machine.roomManager.markAllMessagesSeen(parent.machine.roomId)
        }
        // LATEST cancels an unfinished LoadMore when a new one arrives. The state is switched to
        // LoadingMore before the request is sent.
        builder.on<BaseChatAction.LoadMore>(FlatMapPolicy.LATEST) { action, getState, setState ->
            setState { it.copy(isMessageLoadingMore = true) }
            parent.machine.loadMoreChannel.send(false)
        }
        builder.on<BaseChatAction.Indicate>(FlatMapPolicy.LATEST) { action, getState, setState ->
            val user = parent.machine.userManager.getCurrentUser()
            // Only a Recording indication starts the recorder and changes state. Every indication,
            // this one included, is still forwarded to the room manager.
            if (action.indication is Indication.Recording) {
                parent.machine.startRecording()
                setState { EnableFlag(it) }
            }
            parent.machine.roomManager.setIndication(
                parent.machine.roomId, action.indication, user.id, user.name
            )
        }
        // CONCAT sends messages one at a time in the order they were dispatched, so none are
        // dropped or reordered.
        builder.on<BaseChatAction.SendTextMessage>(FlatMapPolicy.CONCAT) { action, getState, setState ->
            val user = parent.machine.userManager.getCurrentUser()
            parent.machine.roomManager.sendMessage(
                parent.machine.roomId, TextMessageRequest(
                    action.messageText,
                    false,
                    getState().replyMessage != null,
                    getState().replyMessage?.toUserMessage()
                ), user.id, user.name, user.avatar
            )
            // The reply is cleared only after the request has read it.
            setState(ClearReply)
        }
        builder.on<BaseChatAction.SendRecordMessage>(FlatMapPolicy.CONCAT) { action, getState, setState ->
            val user = parent.machine.userManager.getCurrentUser()
            val uri = parent.machine.recordUri?.toString()
            // Without a recording URI nothing is sent and the state stays as it is.
            uri?.let {
                // Recordings of one second or less are discarded
                if (parent.machine.recordedTime > 1000) {
                    val result: Boolean = parent.machine.stopRecording()
                    if (result) {
                        parent.machine.roomManager.sendMessage(
                            parent.machine.roomId,
                            RecordMessageRequest(
                                uri,
                                false,
                                getState().replyMessage != null,
                                getState().replyMessage?.toUserMessage()
                            ),
                            user.id,
                            user.name,
                            user.avatar
                        )
                    }
                } else {
                    parent.machine.cancelRecord()
                }
                // This runs whenever a URI exists, even when the recording was too short or
                // stopping it failed.
                setState { ClearReply(it).copy(recordingVisibility = false, sendButtonVisibility = false, recordButtonVisibility = true) }
            }
        }

        builder.on<BaseChatAction.Favorite>(FlatMapPolicy.LATEST) { action, getState, setState ->
            val user = parent.machine.userManager.getCurrentUser()
            // With no room loaded, nothing is added to favorites.
            getState().room?.let { room ->
                val senderName =
                    if (room is GroupRoom || action.message.senderId == user.id) room.name else user.name
                val message = FavoriteMessage(
                    RoomId(room.id),
                    senderName,
                    room.pictureUrl.replace(ChatSdk.configuration.baseUrl, ""),
                    when (room) {
                        is PrivateRoom -> "private"
                        is GroupRoom -> "group"
                        is TaskRoom -> "group"
                    },
                    when (room) {
                        is PrivateRoom -> "private"
                        is GroupRoom -> "group"
                        is TaskRoom -> "task"
                    },
                    action.message.toUserMessage()
                )
                parent.machine.roomManager.addToFavorite(user.id, message)
            }
        }
        builder.on<BaseChatAction.UnFavorite>(FlatMapPolicy.LATEST) { action, getState, setState ->
            val user = parent.machine.userManager.getCurrentUser()
            parent.machine.roomManager.removeFromFavorite(user.id, action.message.id)
        }
        builder.on<BaseChatAction.ShowReply>(FlatMapPolicy.LATEST) { action, getState, setState ->
            ShowReplyHandler()(action, getState, setState)
        }
        builder.on<BaseChatAction.HideReply>(FlatMapPolicy.LATEST) { action, getState, setState ->
            HideReplyHandler()(action, getState, setState)
        }
        builder.on<BaseChatAction.DeleteMessage>(FlatMapPolicy.CONCAT) { action, _, _ ->
            parent.machine.roomManager.deleteMessage(
                parent.machine.roomId, action.messageId
            )
        }
        builder.on<BaseChatAction.CancelRecording>(FlatMapPolicy.CONCAT) { _, _, setState ->
            parent.machine.cancelRecord()
            setState { it.copy(recordingVisibility = false, sendButtonVisibility = false, recordButtonVisibility = true) }
            // This clears the indication through the Indicate handler, which also forwards it to
            // the room manager.
            parent.machine.dispatch(BaseChatAction.Indicate(Indication.Inactive))
        }
        builder.on<BaseChatAction.ChangeSendMessageUi>(FlatMapPolicy.LATEST) { action, getState, setState ->
            ChangeSendMessage(action, getState, setState)
        }
        builder.on<BaseChatAction.InitPlayer>(FlatMapPolicy.LATEST) { action, getState, setState ->
            HandleInitPlayer(parent.machine, action, getState, setState)
        }
        builder.on<BaseChatAction.PlayRecord>(FlatMapPolicy.LATEST) { action, getState, setState ->
            PlayRecordReference(parent.machine)(action, getState, setState)
        }
        builder.on<BaseChatAction.StopRecord>(FlatMapPolicy.LATEST) { action, getState, setState ->
            StopRecordReference(parent.machine)(action, getState, setState)
        }
        builder.on<BaseChatAction.ResetPlayer>(FlatMapPolicy.LATEST) { action, getState, setState ->
            ResetPlayerReference(parent.machine)(action, getState, setState)
        }
    }
}
