package com.ixvolin.taskedin.presentation.chat.ui.contacts

import androidx.recyclerview.widget.DiffUtil
import com.chat.firebaseimpl.entites.TaskedInChatUser

class DiffCallback : DiffUtil.ItemCallback<TaskedInChatUser>() {
    override fun areItemsTheSame(oldItem: TaskedInChatUser, newItem: TaskedInChatUser) =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: TaskedInChatUser, newItem: TaskedInChatUser) = oldItem == newItem
}
