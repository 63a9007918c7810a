/*
 * Tells the RecyclerView list diff which rooms are the same row and whether a row must be redrawn.
 * Rows match by room id. Contents are compared with equals only when the old and new rooms are the
 * same subtype.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import androidx.recyclerview.widget.DiffUtil
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.Room
import com.chat.core.entities.TaskRoom

class DiffCallback : DiffUtil.ItemCallback<Room>() {

    override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean {
        return when {
            oldItem is PrivateRoom && newItem is PrivateRoom -> oldItem == newItem
            oldItem is GroupRoom && newItem is GroupRoom -> oldItem == newItem
            oldItem is TaskRoom && newItem is TaskRoom -> oldItem == newItem
            else -> true
        }
    }
}
