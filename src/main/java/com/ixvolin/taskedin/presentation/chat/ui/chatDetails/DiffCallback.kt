package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import androidx.recyclerview.widget.DiffUtil
import com.chat.core.entities.Member

class DiffCallback : DiffUtil.ItemCallback<Member>() {
    override fun areItemsTheSame(oldItem: Member, newItem: Member) =
        oldItem.chatUser.id == newItem.chatUser.id

    override fun areContentsTheSame(oldItem: Member, newItem: Member) =
        oldItem.role == newItem.role && oldItem.chatUser.name == newItem.chatUser.name &&
            oldItem.chatUser.avatar == newItem.chatUser.avatar
}
