/*
 * Shows an attachment's file name and type icon in a row, while the adapter wires the delete icon.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.attachments

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment

class AttachmentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(attachment: Attachment) {
        itemView.findViewById<MaterialTextView>(R.id.attachNameMatTv).text =
            attachment.fileName
        // fileTypeIconRes is used directly as a drawable resource id.
        itemView.findViewById<ImageView>(R.id.attachTypeImgV)
            .setImageResource(attachment.fileTypeIconRes)
    }
}
