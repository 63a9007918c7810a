package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.UsersDiffCallback
import com.ixvolin.taskedin.presentation.inflate

/**
 * The members of the group being created, shown on the group details screen.
 */
class SelectedGroupUsersAdapter :
    ListAdapter<TaskedInUserUi, ContactToSelectViewHolder>(UsersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactToSelectViewHolder(parent.inflate(R.layout.selected_group_users_item_layout))

    override fun onBindViewHolder(holder: ContactToSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
