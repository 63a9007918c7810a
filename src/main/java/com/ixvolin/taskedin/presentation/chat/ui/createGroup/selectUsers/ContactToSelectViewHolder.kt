/*
 * Binds one selectable contact row by loading the avatar through Coil, copying the model's
 * selection state and labels into the row's views, and sending clicks back through clickCallback.
 * The callback gets the user's own positionInUsersList, not the adapter position, so the owner
 * maps clicks onto its list by that index.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi

class ContactToSelectViewHolder(itemView: View, val clickCallback: (positionInList: Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    fun bind(user: TaskedInUserUi) {
        val avatarView = itemView.findViewById<ImageView>(R.id.contactAvatarIv)
        val imageLoader = Coil.imageLoader(avatarView.context)
        // Circular avatar, falling back to the default user icon
        val request = ImageRequest.Builder(avatarView.context)
            .data(user.userAvatar)
            .target(avatarView)
            .placeholder(R.drawable.ic_default_user_icon)
            .transformations(CircleCropTransformation())
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // The image is enqueued, so it arrives after bind returns; the placeholder shows until
        // then, and a null or failed avatar shows the default icon.
        imageLoader.enqueue(request)
        // This is set on every bind so a recycled row shows this user's state rather than the
        // previous one's.
        itemView.findViewById<MaterialCheckBox>(R.id.checkbox).isChecked = user.isSelected
        itemView.findViewById<MaterialTextView>(R.id.contactNameTv).text = user.userName
        itemView.findViewById<MaterialTextView>(R.id.contactSubTitleTv).text = user.departmentName
        itemView.findViewById<MaterialTextView>(R.id.contactSubTitleTv).visibility = if (user.companyId == "-1") View.GONE else View.VISIBLE
        itemView.setOnClickListener { clickCallback(user.positionInUsersList) }
        // The checkbox reports the same position as the row, so both targets raise one kind of
        // click.
        itemView.findViewById<MaterialCheckBox>(R.id.checkbox).setOnClickListener { clickCallback(user.positionInUsersList) }
    }
}
