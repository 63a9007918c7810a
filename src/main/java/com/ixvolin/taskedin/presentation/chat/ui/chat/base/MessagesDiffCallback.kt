package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

/**
 * Messages are the same item when their ids match; a changed status, favorite or selection
 * rebinds the row.
 */
class MessagesDiffCallback : DiffUtil.ItemCallback<UiMessage>() {
    override fun areItemsTheSame(oldItem: UiMessage, newItem: UiMessage) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiMessage, newItem: UiMessage) = oldItem == newItem
}
