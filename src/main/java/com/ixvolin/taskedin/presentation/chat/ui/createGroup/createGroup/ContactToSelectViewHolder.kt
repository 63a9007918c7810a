/*
 * Fills one contact row: the avatar is loaded asynchronously through Coil's shared image loader
 * and circle-cropped, with the default user icon shown while loading, after a failed load, or when
 * the avatar data is null; the name text is set directly.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi

class ContactToSelectViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(user: TaskedInUserUi) {
        itemView.findViewById<ImageView>(R.id.contactAvatarIv).apply {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(user.userAvatar)
                .target(this)
                .apply {
                    placeholder(R.drawable.ic_default_user_icon)
                    transformations(CircleCropTransformation())
                    error(R.drawable.ic_default_user_icon)
                    fallback(R.drawable.ic_default_user_icon)
                }.build()
            // Enqueueing returns at once, so bind finishes before the avatar appears in this view.
            imageLoader.enqueue(request)
        }
        itemView.findViewById<MaterialTextView>(R.id.contactNameTv).text = user.userName
    }
}
