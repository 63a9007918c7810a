/*
 * Input for the controller; with totalCount left at 0, no loading row appears.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment

data class TaskGroupData(
    val tasks: List<TaskGroupUi>,
    val currentSort: TaskGroupSortingFragment.TaskGroupSorting,
    val totalCount: Long = 0
)
