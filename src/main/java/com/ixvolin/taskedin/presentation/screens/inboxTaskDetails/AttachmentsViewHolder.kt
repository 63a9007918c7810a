/*
 * Fills one attachment row by styling its container, showing the file name and type icon, and
 * passing row clicks to the adapter's callback. Views are looked up by id on every bind, and text,
 * icon and listener are all set again, so a recycled row keeps none of them from its earlier item.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

class AttachmentsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun bindTo(
        item: TaskAttachmentUi,
        onAttachmentClicked: (TaskAttachmentUi) -> Unit
    ) {
        itemView.findViewById<MaterialConstraintLayout>(R.id.container).run {
            setBackgroundColorRes(R.color.attach_bg_color)
            setAllCornersRadius(12.dp(itemView.context))

        }

        itemView.findViewById<TextView>(R.id.attachmentFileName).apply {
            text = item.name
        }
        itemView.findViewById<ImageView>(R.id.attachmentIv).apply {
            setImageResource(item.attachmentType.iconRes)
        }


        // The listener is replaced on every bind, so a click reports the item bound last.
        itemView.setOnClickListener {
            onAttachmentClicked(item)
        }
    }
}
