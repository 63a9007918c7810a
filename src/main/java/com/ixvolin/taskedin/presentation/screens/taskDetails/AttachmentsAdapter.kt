/*
 * Shows task attachments in a RecyclerView, inflating one row layout per holder and letting the
 * holder bind each item to the click callback. Submitted lists are compared with DiffCallback, so
 * rows are only rebound for items it reports as changed.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.view.ViewGroup
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.inflate
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.DiffCallback

internal class AttachmentsAdapter(
    private val onAttachmentClicked: (TaskAttachmentUi) -> Unit
) :
    ListAdapter<TaskAttachmentUi, AttachmentsViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachmentsViewHolder(parent.inflate(R.layout.attachments_item_layout))

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        // Every row gets the same callback; the holder pairs it with its own item.
        holder.bindTo(getItem(position), onAttachmentClicked)
    }
}
