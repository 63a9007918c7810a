/*
 * Feeds TaskHistoryLogUi entries to a RecyclerView. Each row is inflated from
 * history_log_item_layout and bound by HistoryLogViewHolder, while ListAdapter diffs each
 * submitted list against the previous one through DiffCallback.
 */
package com.ixvolin.taskedin.presentation.screens.taskHistoryLog

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.inflate
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi

class HistoryLogAdapter : ListAdapter<TaskHistoryLogUi, HistoryLogViewHolder>(DiffCallback()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryLogViewHolder =
        HistoryLogViewHolder(parent.inflate(R.layout.history_log_item_layout))

    override fun onBindViewHolder(holder: HistoryLogViewHolder, position: Int) {
        // Hands the holder the entry at this position together with the adapter's current total
        // item count.
        holder.bindTo(getItem(position), itemCount)
    }
}
