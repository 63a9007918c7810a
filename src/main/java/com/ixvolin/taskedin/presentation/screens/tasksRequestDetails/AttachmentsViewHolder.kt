/*
 * Binds one attachment row by putting the file name in its text view and making the whole row
 * report the item through the callback.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

class AttachmentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(item: TaskAttachmentUi, onAttachmentClicked: (TaskAttachmentUi) -> Unit) {
        itemView.findViewById<TextView>(R.id.attachmentFileName).apply {
            text = item.name
        }
        // The listener is set again on each bind, so a recycled row reports only its newest item.
        itemView.setOnClickListener { onAttachmentClicked(item) }
    }
}
