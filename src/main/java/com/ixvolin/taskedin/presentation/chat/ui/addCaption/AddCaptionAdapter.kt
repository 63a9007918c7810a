package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.inflate

/**
 * The pages of the add-caption pager: one preview per selected attachment.
 */
class AddCaptionAdapter : ListAdapter<SelectedAttachments, AddCaptionViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddCaptionViewHolder(parent.inflate(R.layout.view_add_caption_to_image))

    override fun onBindViewHolder(holder: AddCaptionViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }
}
