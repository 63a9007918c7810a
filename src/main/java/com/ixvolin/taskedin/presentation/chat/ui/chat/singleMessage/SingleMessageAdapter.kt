/*
 * Feeds a list of SingleMessage items, each wrapping one user message, into a RecyclerView and
 * picks a layout and holder for each kind of message. For each row, getItemViewType maps the
 * wrapped message's class to one of seven integer constants. onCreateViewHolder turns that integer
 * back into a holder built around a matching favorite item layout, and onBindViewHolder then hands
 * the item and its position to that holder. The showReceiver flag and the callbacks are given
 * unchanged to every holder the adapter creates. ListAdapter diffs list changes through
 * DiffCallback.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.FavoriteLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.inflate
import com.ixvolin.taskedin.presentation.inflater
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.BaseSingleMessagesViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleAudioMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleDocumentMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleImageMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleLocationMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleRecordMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleTextMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders.SingleVideoMessageViewHolder

/**
 * These are view type ids. Each must be distinct, because getItemViewType and onCreateViewHolder
 * must agree on them, and RecyclerView reuses holders only between rows of the same type.
 */
const val TEXT_MESSAGE = 0
const val AUDIO_MESSAGE = 1
const val VIDEO_MESSAGE = 2
const val IMAGE_MESSAGE = 3
const val RECORD_MESSAGE = 4
const val DOCUMENT_MESSAGE = 5
const val LOCATION_MESSAGE = 6

/**
 * showReceiver and the callbacks are stored only so they can be passed on to the holders; the
 * adapter itself never calls them.
 */
class SingleMessageAdapter(
    private val showReceiver: Boolean,
    private val onMessageClicked: (originalMessage: UiUserMessage, messagePosition: Int) -> Unit,
    private val onRepliedMessageClicked: ((replyMessage: UiUserMessage) -> Unit),
    private val onFavoriteMsgLongClicked: (originalMessage: UiUserMessage, messageReference: View) -> Unit
):ListAdapter<SingleMessage, BaseSingleMessagesViewHolder>(DiffCallback()){

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so it compiles only while these seven branches
        // cover every possible type of message; a new message type needs a branch here and a new
        // constant. For example, a SingleMessage wrapping a UiVideoMessage yields 2, which
        // onCreateViewHolder turns into a SingleVideoMessageViewHolder.
        return when(getItem(position).message) {
            is UiTextMessage -> TEXT_MESSAGE
            is UiImageMessage -> IMAGE_MESSAGE
            is UiRecordMessage -> RECORD_MESSAGE
            is UiAudioMessage -> AUDIO_MESSAGE
            is UiVideoMessage -> VIDEO_MESSAGE
            is UiDocumentMessage -> DOCUMENT_MESSAGE
            is UiLocationMessage -> LOCATION_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSingleMessagesViewHolder {
        return when (viewType) {
            TEXT_MESSAGE -> getSingleTextMessageVH(parent)
            AUDIO_MESSAGE -> getSingleAudioMessageVH(parent)
            VIDEO_MESSAGE -> getSingleVideoMessageViewHolder(parent)
            IMAGE_MESSAGE -> getSingleImageMessageViewHolder(parent)
            RECORD_MESSAGE -> getSingleRecordMessageViewHolder(parent)
            DOCUMENT_MESSAGE -> getSingleDocumentMessageViewHolder(parent)
            LOCATION_MESSAGE -> getSingleLocationMessageViewHolder(parent)
            else -> getSingleDocumentMessageViewHolder(parent)
        }
    }

    private fun getSingleLocationMessageViewHolder(parent: ViewGroup): BaseSingleMessagesViewHolder {
        // Unlike the other holders, the location holder takes a generated view binding rather than
        // an inflated View; attachToParent is false because RecyclerView attaches the row itself.
        val binding = FavoriteLocationMessageItemBinding.inflate(parent.inflater(), parent, false)
        return SingleLocationMessageViewHolder(binding,showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked )
    }

    private fun getSingleDocumentMessageViewHolder(parent: ViewGroup): BaseSingleMessagesViewHolder {
        return SingleDocumentMessageViewHolder(
            parent.inflate(R.layout.favorite_document_message_item),showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    private fun getSingleRecordMessageViewHolder(parent: ViewGroup): BaseSingleMessagesViewHolder {
        return SingleRecordMessageViewHolder(
            parent.inflate(R.layout.favorite_record_message_item),showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    private fun getSingleImageMessageViewHolder(parent: ViewGroup): BaseSingleMessagesViewHolder {
        return SingleImageMessageViewHolder(
            parent.inflate(R.layout.favorite_image_message_item),showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    private fun getSingleVideoMessageViewHolder(parent: ViewGroup): BaseSingleMessagesViewHolder {
        return SingleVideoMessageViewHolder(
            parent.inflate(R.layout.favorite_video_message_item),showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    private fun getSingleAudioMessageVH(parent: ViewGroup): BaseSingleMessagesViewHolder {
        return SingleAudioMessageViewHolder(
            parent.inflate(R.layout.favorite_audio_message_item), showReceiver, onMessageClicked, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    private fun getSingleTextMessageVH(parent: ViewGroup): BaseSingleMessagesViewHolder {
        // The text holder is given no onMessageClicked, so tapping a text row cannot reach that
        // callback through this adapter.
        return SingleTextMessageViewHolder(
            parent.inflate(R.layout.favorite_text_message_item), showReceiver, onRepliedMessageClicked, onFavoriteMsgLongClicked
        )
    }

    override fun onBindViewHolder(holder: BaseSingleMessagesViewHolder, position: Int) {
        // The whole SingleMessage is passed, not only its inner message, together with the
        // position at the moment of binding.
        holder.bindTo(getItem(position), position)
    }
}
