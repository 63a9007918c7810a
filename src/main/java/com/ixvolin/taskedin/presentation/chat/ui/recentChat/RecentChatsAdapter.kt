/*
 * Shows Room items in a RecyclerView, using DiffCallback to work out changes between submitted
 * lists. Each view holder is inflated from the recent-chats item layout and is given both click
 * callbacks.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.chat.core.entities.Room
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.inflate

class RecentChatsAdapter(
    private val onRecentChatClicked: (Room) -> Unit,
    private val onRecentChatAvatarClicked: (Room) -> Unit,
) : ListAdapter<Room, RecentChatsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentChatsViewHolder(
            itemView = parent.inflate(R.layout.recent_chats_item_layout),
            onRecentChatClicked = onRecentChatClicked,
            onRecentChatAvatarClicked = onRecentChatAvatarClicked
        )

    override fun onBindViewHolder(holder: RecentChatsViewHolder, position: Int) {
        // getItem reads from the list last submitted and diffed, so the row shows the current Room
        // at this position.
        holder.bindTo(getItem(position))
    }
}
