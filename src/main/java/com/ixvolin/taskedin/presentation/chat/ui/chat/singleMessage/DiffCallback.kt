package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage

class DiffCallback : DiffUtil.ItemCallback<SingleMessage>() {
    override fun areItemsTheSame(oldItem: SingleMessage, newItem: SingleMessage) =
        oldItem.message.id == newItem.message.id

    override fun areContentsTheSame(oldItem: SingleMessage, newItem: SingleMessage) = oldItem == newItem
}
