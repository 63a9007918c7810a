/*
 * Fills one inflated contact row from a chat user: name and department text, avatar and a click
 * that hands the user to the callback. The companion create inflates the row layout, and the
 * adapter calls bind each time the row is reused.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

class ContactViewHolder(itemView: View, val clickCallback: (TaskedInChatUser) -> Unit) : RecyclerView.ViewHolder(itemView) {
    fun bind(user: TaskedInChatUser) {

        itemView.findViewById<MaterialTextView>(R.id.contactNameTv).text = user.name
        itemView.findViewById<MaterialTextView>(R.id.contactSubTitleTv).text = user.departmentName
        // The checkbox is hidden on every bind, so these rows never show a selection state.
        itemView.findViewById<MaterialCheckBox>(R.id.checkbox).visibility = View.GONE

        // A company id of "-1" means the user has no company, so the subtitle is hidden
        itemView.findViewById<MaterialTextView>(R.id.contactSubTitleTv).visibility =
            if (user.companyId != "-1") View.VISIBLE else View.GONE

        itemView.findViewById<ImageView>(R.id.contactAvatarIv).also {
            // Coil shows the default icon while loading, when the load fails and when avatar is
            // null, always cropped to a circle.
            it.load(user.avatar) {
                placeholder(R.drawable.ic_default_user_icon)
                transformations(CircleCropTransformation())
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }
        }

        // Setting the listener on every bind means a recycled row reports the user it now shows,
        // not an earlier one.
        itemView.setOnClickListener { clickCallback(user) }
    }

    companion object {
        fun create(parent: ViewGroup, clickCallback: (TaskedInChatUser) -> Unit): ContactViewHolder {
            // attachToRoot is false because the parent only supplies layout params; RecyclerView
            // attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.contacts_item_layout, parent, false)
            return ContactViewHolder(view, clickCallback)
        }
    }
}
