/*
 * Supplies the group-chat versions of the received-message view holders to the shared chat
 * adapter. The three callbacks given to the constructor go both to BaseChatAdapter and, through
 * the private properties, into the holders built here, so group-chat holders report to the same
 * handlers. Each override inflates one group-specific layout under the given parent and wraps it
 * in the matching holder. The holders differ in which callbacks they receive, from all three down
 * to none for deleted messages.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat

import android.view.View
import android.view.ViewGroup
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.GroupReceivedLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.inflate
import com.ixvolin.taskedin.presentation.inflater
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAdapter
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupAudioMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupDeletedMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupDocumentMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupImageMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupLocationMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupRecordMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupTextMessageViewHolder
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders.GroupVideoMessageViewHolder

/**
 * Keeps its own copies of the callbacks as private properties because the overrides below need
 * them to build holders.
 */
class GroupChatAdapter(
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatAdapter(
    onMessageLongClicked,
    onMessageClicked,
    onRepliedMessageClicked
) {


    /**
     * Text holders get the long-click and reply callbacks but not onMessageClicked, unlike the
     * media and location holders below.
     */
    override fun getReceivedTextMessageVH(parent: ViewGroup): BaseChatViewHolder =
        GroupTextMessageViewHolder(
            parent.inflate(R.layout.group_received_text_message_item),
            onMessageLongClicked,
            onRepliedMessageClicked
        )


    override fun getReceivedImageMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupImageMessageViewHolder(
            parent.inflate(R.layout.group_received_image_message_item),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )

    override fun getReceivedDocumentMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupDocumentMessageViewHolder(
            parent.inflate(R.layout.group_received_document_message_item),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )

    override fun getReceivedVideoMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupVideoMessageViewHolder(
            parent.inflate(R.layout.group_received_video_message_item),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )

    override fun getReceivedRecordMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupRecordMessageViewHolder(
            parent.inflate(R.layout.group_recevied_record_message_item),
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )

    /**
     * Named arguments here pass the same three callbacks as the positional calls above, in the
     * same order.
     */
    override fun getReceivedAudioMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupAudioMessageViewHolder(
            parent.inflate(R.layout.group_received_audio_message_item),
            onMessageLongClicked = onMessageLongClicked,
            onMessageClicked = onMessageClicked,
            onRepliedMessageClicked = onRepliedMessageClicked
        )

    /**
     * Deleted messages get no callbacks, so this holder is given no click, long-click or reply
     * handling.
     */
    override fun getReceivedDeletedMessageViewHolder(parent: ViewGroup): BaseChatViewHolder =
        GroupDeletedMessageViewHolder(
            parent.inflate(R.layout.group_received_deleted_message_item)
        )

    /**
     * Unlike the other overrides, the location holder takes a generated view binding rather than a
     * bare View.
     */
    override fun getReceivedLocationMessageViewHolder(parent: ViewGroup): BaseChatViewHolder {
        // Passing parent with attachToParent false lets the root take its layout params from the
        // parent while staying detached, leaving it to be added as an item later.
        val binding = GroupReceivedLocationMessageItemBinding.inflate(parent.inflater(), parent, false)
        return GroupLocationMessageViewHolder(
            binding,
            onMessageLongClicked,
            onMessageClicked,
            onRepliedMessageClicked
        )
    }


}
