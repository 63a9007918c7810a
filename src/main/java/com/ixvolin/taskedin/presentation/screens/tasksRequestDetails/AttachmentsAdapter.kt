/*
 * Shows task attachments in a RecyclerView. ListAdapter compares each submitted list with
 * DiffCallback, each row is inflated from the attachment item layout, and binding passes the item
 * and the click callback to AttachmentsViewHolder.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.inflate
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

class AttachmentsAdapter(
    private val onAttachmentClicked: (TaskAttachmentUi) -> Unit
) : ListAdapter<TaskAttachmentUi, AttachmentsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        return AttachmentsViewHolder(parent.inflate(R.layout.attachments_item_layout))
    }

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        // getItem reads from the list submitted last, so position must fall within that list's
        // range.
        holder.bindTo(getItem(position), onAttachmentClicked)
    }
}
