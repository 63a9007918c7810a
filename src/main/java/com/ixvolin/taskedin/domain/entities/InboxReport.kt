/*
 * Groups new, in-progress, completed and ended task figures with an overall total count.
 */
package com.ixvolin.taskedin.domain.entities

data class InboxReport(
    val newTasks: NewTasks,
    val inProgressTasks: InProgressTasks,
    val completedTasks: CompletedTasks,
    val endedTasks: EndedTasks,
    val totalTasks: TotalTasksCount
)
