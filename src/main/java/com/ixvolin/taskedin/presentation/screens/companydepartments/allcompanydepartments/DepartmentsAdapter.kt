/*
 * Shows departments in a RecyclerView and reports which one was tapped. ListAdapter compares each
 * submitted list using DiffCallback. onCreateViewHolder inflates department_item_layout and hands
 * the click callback to the new holder. onBindViewHolder passes the row's item to bindTo.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.inflate
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

class DepartmentsAdapter(private val onDepartmentClicked: (DepartmentUI) -> Unit) :
    ListAdapter<DepartmentUI, DepartmentsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(
                R.layout.department_item_layout
            ), onDepartmentClicked
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: DepartmentUI = getItem(position)
        holder.bindTo(item)
    }

    class ViewHolder(
        itemView: View,
        private val onDepartmentClicked: (DepartmentUI) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The name text and the click listener are both set again on each bind.
         */
        fun bindTo(department: DepartmentUI) {
            itemView.findViewById<MaterialTextView>(R.id.departmentNameTv).text =
                department.departmentName.name
            // A recycled row therefore reports the department it shows now, not one it showed
            // before.
            itemView.setOnClickListener { onDepartmentClicked.invoke(department) }
        }
    }

}
