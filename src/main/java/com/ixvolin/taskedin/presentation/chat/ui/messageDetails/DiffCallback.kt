package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import androidx.recyclerview.widget.DiffUtil
import com.chat.core.entities.RoomUser

class DiffCallback : DiffUtil.ItemCallback<RoomUser>() {
    override fun areItemsTheSame(oldItem: RoomUser, newItem: RoomUser) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RoomUser, newItem: RoomUser) = oldItem == newItem
}
