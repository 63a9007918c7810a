/*
 * Defines the closed set of intents a chat screen can raise, covering paging, sending text or
 * recordings, typing state, favourites, replies, forwarding, deletion and voice playback. Because
 * the class is sealed, a when over it can be exhaustive, so adding a subclass forces every such
 * when to handle it.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.media.MediaPlayer
import com.chat.core.entities.Indication
import com.chat.core.entities.MessageRequest
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage

sealed class BaseChatAction {
    /**
     * Actions without arguments are objects, so each is one shared instance.
     */
    object LoadMore : BaseChatAction()
    data class SendMessage(
        val message: MessageRequest
    ) : BaseChatAction()

    data class SendTextMessage(val messageText: String) : BaseChatAction()
    object SendRecordMessage : BaseChatAction()
    data class Indicate(val indication: Indication) : BaseChatAction()
    data class Favorite(val message: UiUserMessage) : BaseChatAction()
    data class UnFavorite(val message: UiUserMessage) : BaseChatAction()
    data class ShowReply(val replyMessage: UiUserMessage) : BaseChatAction()
    /**
     * animate defaults to false, so HideReply() with no argument requests a non-animated hide.
     */
    data class HideReply(val animate: Boolean = false) : BaseChatAction()
    data class Forward(val messageId: String) : BaseChatAction()
    data class DeleteMessage(val messageId: String) : BaseChatAction()
    object CancelRecording : BaseChatAction()
    data class ChangeSendMessageUi(val isTyping: Boolean) : BaseChatAction()
    /**
     * PlayRecord and StopRecord each carry a MediaPlayer together with an Int position.
     */
    data class PlayRecord(val player: MediaPlayer, val position: Int) : BaseChatAction()
    data class StopRecord(val player: MediaPlayer, val position: Int) : BaseChatAction()
    data class InitPlayer(val player: MediaPlayer) : BaseChatAction()
    data class ResetPlayer(val position: Int) : BaseChatAction()
}
