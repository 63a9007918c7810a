/*
 * Picks a view type for each chat list entry from its UiMessage subtype and whether the current
 * user sent it, then builds the matching view holder. ListAdapter holds the list and diffs each
 * submitted list with MessagesDiffCallback. From there getItemViewType picks a type constant,
 * onCreateViewHolder turns that constant into a holder, and onBindViewHolder hands the item and
 * its position to the holder's bindTo. Holders for the user's own messages, server messages and
 * the loading row are built here. Every received-message holder comes from an abstract factory
 * that a subclass must supply.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ixvolin.taskedin.databinding.LoadingMoreMessagesItemLayoutBinding
import com.ixvolin.taskedin.databinding.MyAudioMessageItemBinding
import com.ixvolin.taskedin.databinding.MyDeletedMessageItemBinding
import com.ixvolin.taskedin.databinding.MyDocumentMessageItemBinding
import com.ixvolin.taskedin.databinding.MyImageMessageItemBinding
import com.ixvolin.taskedin.databinding.MyLocationMessageItemBinding
import com.ixvolin.taskedin.databinding.MyRecordMessageItemBinding
import com.ixvolin.taskedin.databinding.MyTextMessageItemBinding
import com.ixvolin.taskedin.databinding.MyVideoMessageItemBinding
import com.ixvolin.taskedin.databinding.ServerMessageItemBinding
import com.ixvolin.taskedin.presentation.inflater
import com.ixvolin.taskedin.presentation.chat.entities.LoadingMoreMessagesItem
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDeletedMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiServerMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.LoadingMoreMessagesViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyAudioMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyDeletedMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyDocumentMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyImageMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyLocationMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyRecordMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyTextMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders.MyVideoMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders.ServerMessageViewHolder

/**
 * The three callbacks are passed unchanged into the holders built here that accept them; the
 * abstract received-message factories get no access to them from this class, since the fields are
 * private.
 */
abstract class BaseChatAdapter(
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit,
) : ListAdapter<UiMessage, BaseChatViewHolder>(MessagesDiffCallback()) {

    /**
     * Each subtype branch splits on isSender. For example, a UiTextMessage with isSender true
     * gives My_TEXT_MESSAGE (1), and the same message with isSender false gives
     * RECEIVED_TEXT_MESSAGE (2), which later routes to the subclass's getReceivedTextMessageVH.
     */
    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression and has no else branch, so a new UiMessage subtype
        // stops this from compiling until it gets a branch here.
        return when (val message = getItem(position)) {
            is UiServerMessage -> SERVER_MESSAGE
            is UiTextMessage -> if (message.isSender) My_TEXT_MESSAGE else RECEIVED_TEXT_MESSAGE
            is UiImageMessage -> if (message.isSender) My_IMAGE_MESSAGE else RECEIVED_IMAGE_MESSAGE
            is UiRecordMessage -> if (message.isSender) My_RECORD_MESSAGE else RECEIVED_RECORD_MESSAGE
            is UiAudioMessage -> if (message.isSender) My_AUDIO_MESSAGE else RECEIVED_AUDIO_MESSAGE
            is UiVideoMessage -> if (message.isSender) My_VIDEO_MESSAGE else RECEIVED_VIDEO_MESSAGE
            is UiDocumentMessage -> if (message.isSender) My_DOCUMENT_MESSAGE else RECEIVED_DOCUMENT_MESSAGE
            is UiDeletedMessage -> if (message.isSender) MY_DELETED_MESSAGE_ITEM else RECEIVED_DELETED_MESSAGE_ITEM
            is UiLocationMessage -> if (message.isSender) MY_LOCATION_MESSAGE_ITEM else RECEIVED_LOCATION_MESSAGE_ITEM
            is LoadingMoreMessagesItem -> LOADING_MORE_ITEM
        }
    }

    /**
     * The types returned here must match the constants getItemViewType produces one to one. A
     * constant returned there with no branch here silently gets the loading-more row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder {
        // The else branch covers LOADING_MORE_ITEM (13) as well as any unlisted value.
        return when (viewType) {
            SERVER_MESSAGE -> getServerMessageVH(parent)
            My_TEXT_MESSAGE -> getMyTextMessageVH(parent)
            RECEIVED_TEXT_MESSAGE -> getReceivedTextMessageVH(parent)
            My_IMAGE_MESSAGE -> getMyImageMessageViewHolder(parent)
            RECEIVED_IMAGE_MESSAGE -> getReceivedImageMessageViewHolder(parent)
            My_AUDIO_MESSAGE -> getMyAudioMessageViewHolder(parent)
            RECEIVED_AUDIO_MESSAGE -> getReceivedAudioMessageViewHolder(parent)
            My_DOCUMENT_MESSAGE -> getMyDocumentMessageViewHolder(parent)
            RECEIVED_DOCUMENT_MESSAGE -> getReceivedDocumentMessageViewHolder(parent)
            My_RECORD_MESSAGE -> getMyRecordMessageViewHolder(parent)
            RECEIVED_RECORD_MESSAGE -> getReceivedRecordMessageViewHolder(parent)
            My_VIDEO_MESSAGE -> getMyVideoMessageViewHolder(parent)
            RECEIVED_VIDEO_MESSAGE -> getReceivedVideoMessageViewHolder(parent)
            MY_DELETED_MESSAGE_ITEM -> getMyDeletedMessageViewHolder(parent)
            RECEIVED_DELETED_MESSAGE_ITEM -> getReceivedDeletedMessageViewHolder(parent)
            MY_LOCATION_MESSAGE_ITEM -> getMyLocationMessageViewHolder(parent)
            RECEIVED_LOCATION_MESSAGE_ITEM -> getReceivedLocationMessageViewHolder(parent)
            else -> getLoadingMoreViewHolder(parent)
        }
    }

    /**
     * All item-specific rendering lives in the holder's bindTo. The adapter only looks up the item
     * at this position and passes both along.
     */
    override fun onBindViewHolder(holder: BaseChatViewHolder, position: Int) {
        val message = getItem(position)
        holder.bindTo(message, position)
    }


    /**
     * Subclasses supply this holder, along with each other received-message holder, for the
     * RECEIVED_* types.
     */
    abstract fun getReceivedTextMessageVH(parent: ViewGroup): BaseChatViewHolder

    /**
     * Server messages get no callbacks, so they cannot trigger click, long-click or reply
     * handling.
     */
    private fun getServerMessageVH(parent: ViewGroup): BaseChatViewHolder {
        // Passing parent gives the inflated root its layout params, and false leaves attaching the
        // view to RecyclerView.
        val binding = ServerMessageItemBinding.inflate(parent.inflater(), parent, false)
        return ServerMessageViewHolder(binding)
    }

    /**
     * Own text messages get the long-click and replied-message callbacks but not onMessageClicked.
     */
    private fun getMyTextMessageVH(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyTextMessageItemBinding.inflate(parent.inflater(), parent, false)
        return MyTextMessageViewHolder(
            binding,
            onMessageLongClicked,
            onRepliedMessageClicked
        )
    }

    /**
     * ListAdapter.getItem is protected, so this exposes the current item at a position to code
     * outside the adapter. It throws if the position is outside the current list.
     */
    fun getUiMessageItem(position: Int): UiMessage {
        return getItem(position)
    }

    /**
     * Own image, document, video, record, audio and location holders all receive all three
     * callbacks in the same order: long-click, click, then replied-message.
     */
    private fun getMyImageMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyImageMessageItemBinding.inflate(parent.inflater(), parent, false)
        val imageMessageVH = MyImageMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return imageMessageVH
    }

    abstract fun getReceivedImageMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    private fun getMyDocumentMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyDocumentMessageItemBinding.inflate(parent.inflater(), parent, false)
        val documentMessageVH = MyDocumentMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return documentMessageVH

    }

    abstract fun getReceivedDocumentMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    private fun getMyVideoMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyVideoMessageItemBinding.inflate(parent.inflater(), parent, false)
        val videoMessageVH = MyVideoMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return videoMessageVH
    }

    abstract fun getReceivedVideoMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    private fun getMyRecordMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyRecordMessageItemBinding.inflate(parent.inflater(), parent, false)
        val recordMessageVH = MyRecordMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return recordMessageVH
    }

    abstract fun getReceivedRecordMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    private fun getMyAudioMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyAudioMessageItemBinding.inflate(parent.inflater(), parent, false)
        val audioMessageVH = MyAudioMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return audioMessageVH
    }

    abstract fun getReceivedAudioMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    private fun getMyLocationMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyLocationMessageItemBinding.inflate(parent.inflater(), parent, false)
        val locationMessageVH = MyLocationMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
        return locationMessageVH
    }

    abstract fun getReceivedLocationMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    /**
     * Deleted messages get no callbacks, unlike the other own-message holders.
     */
    private fun getMyDeletedMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding = MyDeletedMessageItemBinding.inflate(parent.inflater(), parent, false)
        return MyDeletedMessageViewHolder(binding)
    }

    abstract fun getReceivedDeletedMessageViewHolder(parent: ViewGroup): BaseChatViewHolder

    /**
     * Also serves as the fallback for any view type onCreateViewHolder does not recognise.
     */
    private fun getLoadingMoreViewHolder(parent: ViewGroup): BaseChatViewHolder {
        val binding =
            LoadingMoreMessagesItemLayoutBinding.inflate(parent.inflater(), parent, false)
        return LoadingMoreMessagesViewHolder(binding)
    }

}
