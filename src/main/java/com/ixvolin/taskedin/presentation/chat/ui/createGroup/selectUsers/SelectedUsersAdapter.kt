package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.inflate

/**
 * The chips of the users selected so far; a click reports the user's position in the full users
 * list.
 */
class SelectedUsersAdapter(private val onSelectedUserClicked: (position: Int) -> Unit) :
    ListAdapter<TaskedInUserUi, SelectedContactViewHolder>(UsersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectedContactViewHolder(parent.inflate(R.layout.selected_user_item), onSelectedUserClicked)

    override fun onBindViewHolder(holder: SelectedContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
