/*
 * Shows task attachments in a RecyclerView and hands each row click back to the caller.
 * ListAdapter diffs rows with the shared DiffCallback, so new data goes in through submitList
 * rather than by changing items in place.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.inflate
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.DiffCallback
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

class AttachmentsAdapter(
    private val onAttachmentClicked: (TaskAttachmentUi) -> Unit
) : ListAdapter<TaskAttachmentUi, AttachmentsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        return AttachmentsViewHolder(
            parent.inflate(
                resource = R.layout.attachments_item_layout
            )
        )
    }

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        // Every holder receives the same click callback on each bind, together with the item at
        // that position.
        holder.bindTo(getItem(position), onAttachmentClicked)
    }
}
