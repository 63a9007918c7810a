/*
 * Shows employees as removable assignee rows, inflating a row per item and passing each row the
 * delete callback given to the constructor. New lists go through ListAdapter, which runs
 * DiffCallBack off the main thread to find the rows to insert, remove or rebind.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.assignees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Employee

class AssigneesItemAdapter(
    private val onDeleteIconClicked: (Employee) -> Unit,
) :
    ListAdapter<Employee, AssigneeItemViewHolder>(DiffCallBack) {
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeItemViewHolder =
        AssigneeItemViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.assign_to_item, parent, false),
        )


    override fun onBindViewHolder(holder: AssigneeItemViewHolder, position: Int) {
        val assignee = getItem(position)
        holder.bind(assignee, onDeleteIconClicked)
    }
    /**
     * Rows are matched by employee id, and a matched row is rebound only when equals reports a
     * difference, so an employee whose name changes keeps its place and is updated in place.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Employee>() {
        override fun areItemsTheSame(
            oldAssignee: Employee,
            newAssignee: Employee,
        ) = oldAssignee.id == newAssignee.id

        override fun areContentsTheSame(
            oldAssignee: Employee,
            newAssignee: Employee,
        ) = oldAssignee == newAssignee
    }
}
