/*
 * Binds one attachment row by showing the file name and making the whole row invoke the callback
 * with that item.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

internal class AttachmentsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView){

    fun bindTo(item: TaskAttachmentUi, onAttachmentClicked: (TaskAttachmentUi) -> Unit){
        with(itemView){
            val tvAttachmentName = findViewById<TextView>(R.id.attachmentFileName)
            tvAttachmentName.text = item.name

            // Each bind replaces the previous listener, so a recycled row reports its current
            // item.
            setOnClickListener {
                onAttachmentClicked.invoke(item)
            }
        }
    }
}
