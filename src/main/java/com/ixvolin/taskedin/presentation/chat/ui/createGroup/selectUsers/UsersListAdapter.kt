package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.inflate

/**
 * The users to pick from, each with its check box; a click reports the user's position in the
 * full users list.
 */
class UsersListAdapter(private val clickCallback: (positionInList: Int) -> Unit) :
    ListAdapter<TaskedInUserUi, ContactToSelectViewHolder>(UsersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactToSelectViewHolder(parent.inflate(R.layout.contacts_item_layout), clickCallback)

    override fun onBindViewHolder(holder: ContactToSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

class UsersDiffCallback : DiffUtil.ItemCallback<TaskedInUserUi>() {
    override fun areItemsTheSame(oldItem: TaskedInUserUi, newItem: TaskedInUserUi) =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: TaskedInUserUi, newItem: TaskedInUserUi) = oldItem == newItem
}
