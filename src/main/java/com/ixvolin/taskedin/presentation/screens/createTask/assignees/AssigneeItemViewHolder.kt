/*
 * Fills one assignee row with the employee's avatar and name, and connects its delete icon to the
 * callback the adapter passes in.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.assignees

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Employee

class AssigneeItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Runs on every rebind, so the click listener is replaced each time and reports the employee
     * shown now, not one from a recycled row.
     */
    fun bind(assignee: Employee, onDeleteIconClicked: (Employee) -> Unit) {
        itemView.findViewById<ImageView>(R.id.deleteUserIv).setOnClickListener {
            onDeleteIconClicked(assignee)
        }
        // The image is cropped to a circle; a null avatar value shows the fallback, and loading or
        // a failed load shows the same default icon.
        itemView.findViewById<ImageView>(R.id.employeeAvatarIv).load(assignee.avatar?.value) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)

        }
        itemView.findViewById<TextView>(R.id.employeeNameTv).text = assignee.name.value
    }
}
