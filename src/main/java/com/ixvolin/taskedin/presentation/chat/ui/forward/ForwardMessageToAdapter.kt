/*
 * Shows ForwardRoomUi items in a RecyclerView, inflating one row per item and handing the click
 * callback to each RecentChatsViewHolder, which fills in the row.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.inflate

/**
 * As a ListAdapter, it compares each submitted list with DiffCallback and updates only the rows
 * that changed.
 */
class ForwardMessageToAdapter(private val onRecentChatClicked: (room: ForwardRoomUi, itemPosition: Int) -> Unit) :
    ListAdapter<ForwardRoomUi, RecentChatsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentChatsViewHolder {
        val viewItem = parent.inflate(R.layout.recent_chats_item_layout)
        return RecentChatsViewHolder(viewItem, onRecentChatClicked)
    }

    override fun onBindViewHolder(
        holder: RecentChatsViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently applied by submitList.
        holder.bindTo(getItem(position))
    }

}
