/*
 * Shows TaskedInChatUser items as ContactViewHolder rows. ListAdapter diffs each submitted list
 * with DiffCallback on a background thread, and every row gets the same click callback.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.chat.firebaseimpl.entites.TaskedInChatUser

class ContactsAdapter(private val clickCallback: (TaskedInChatUser) -> Unit) :
    ListAdapter<TaskedInChatUser, ContactViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder.create(parent,clickCallback)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
