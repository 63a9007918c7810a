package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import androidx.recyclerview.widget.DiffUtil

/**
 * Reports any two entries as the same item; contents are the same while the attachment is, so a
 * caption edit does not rebind the page.
 */
class DiffCallback : DiffUtil.ItemCallback<SelectedAttachments>() {
    override fun areItemsTheSame(
        oldItem: SelectedAttachments,
        newItem: SelectedAttachments
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: SelectedAttachments,
        newItem: SelectedAttachments
    ): Boolean {
        return oldItem.mediaMessageWithCaptionTypes == newItem.mediaMessageWithCaptionTypes
    }
}
