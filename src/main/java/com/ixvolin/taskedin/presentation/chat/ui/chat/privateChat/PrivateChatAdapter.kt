/*
 * Supplies the private-chat layouts and view holders for each kind of received message to
 * BaseChatAdapter by overriding its factory methods. Each override inflates one layout for its
 * parent, wraps it in the matching holder and hands over the click callbacks that the constructor
 * received. Most holders get all three callbacks; the text holder gets two and the deleted-message
 * holder none. The location holder is built from a generated view binding rather than a plain
 * inflated View.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat

import android.view.View
import android.view.ViewGroup
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.PrivateReceivedLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.inflate
import com.ixvolin.taskedin.presentation.inflater
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAdapter
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedAudioMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedDeletedMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedDocumentMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedImageMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedLocationMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedRecordMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedTextMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ReceivedVideoMessageViewHolder

/**
 * The three callbacks are forwarded to BaseChatAdapter and also kept as private properties, so the
 * overrides below can pass them to the holders they create.
 */
class PrivateChatAdapter(
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, position: Int) -> Unit,
    private val onRepliedMessageClicked: (item: UiUserMessage?) -> Unit,
) : BaseChatAdapter(
    onMessageLongClicked,
    onMessageClicked,
    onRepliedMessageClicked,
) {

    /**
     * Only the long-click and reply callbacks are passed, so this holder has no onMessageClicked
     * to call, unlike the media holders below.
     */
    override fun getReceivedTextMessageVH(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedTextMessageViewHolder(
            parent.inflate(
                R.layout.private_received_text_message_item
            ),
            onMessageLongClicked,
            onRepliedMessageClicked,
        )
    }

    override fun getReceivedImageMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedImageMessageViewHolder(
            parent.inflate(
                R.layout.private_received_image_message_item
            ),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }

    override fun getReceivedDocumentMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedDocumentMessageViewHolder(
            parent.inflate(
                R.layout.private_received_document_message_item
            ),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }

    override fun getReceivedVideoMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedVideoMessageViewHolder(
            parent.inflate(
                R.layout.private_received_video_message_item
            ),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }

    /**
     * Record messages get their own layout and holder, separate from the audio messages handled
     * below.
     */
    override fun getReceivedRecordMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedRecordMessageViewHolder(
            parent.inflate(
                R.layout.private_recevied_record_message_item
            ),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }

    override fun getReceivedAudioMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedAudioMessageViewHolder(
            parent.inflate(
                R.layout.private_received_audio_message_item
            ),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }

    /**
     * No callbacks are passed, so a deleted message row cannot report taps, long presses or reply
     * taps.
     */
    override fun getReceivedDeletedMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        return ReceivedDeletedMessageViewHolder(
            parent.inflate(
                R.layout.received_deleted_message_item
            )
        )
    }

    override fun getReceivedLocationMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {

        // attachToParent is false because RecyclerView attaches item views itself and rejects a
        // holder whose view is already attached when it is created.
        val binding = PrivateReceivedLocationMessageItemBinding.inflate(
            parent.inflater(),
            parent,
            false,
        )
        // This holder takes the binding itself rather than a View.
        return ReceivedLocationMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked,
        )
    }
}
