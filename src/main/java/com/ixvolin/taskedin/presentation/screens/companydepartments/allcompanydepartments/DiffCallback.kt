/*
 * Tells DiffUtil how to match and compare departments: rows are matched by departmentId, and a
 * matched row is redrawn only when the two items are not equal.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

class DiffCallback : DiffUtil.ItemCallback<DepartmentUI>() {
    /**
     * With the same id but a new name, the row counts as changed and updates in place instead of
     * being removed and added.
     */
    override fun areItemsTheSame(
        oldItem: DepartmentUI,
        newItem: DepartmentUI
    ) = oldItem.departmentId == newItem.departmentId

    override fun areContentsTheSame(
        oldItem: DepartmentUI,
        newItem: DepartmentUI
    ) =
        oldItem == newItem
}
