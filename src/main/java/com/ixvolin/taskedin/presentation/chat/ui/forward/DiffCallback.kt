package com.ixvolin.taskedin.presentation.chat.ui.forward

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<ForwardRoomUi>() {
    override fun areItemsTheSame(oldItem: ForwardRoomUi, newItem: ForwardRoomUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ForwardRoomUi, newItem: ForwardRoomUi) = oldItem == newItem
}
