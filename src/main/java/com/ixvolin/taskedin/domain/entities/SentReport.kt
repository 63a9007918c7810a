/*
 * Groups the ended, in-progress and total task counts for sent tasks.
 */
package com.ixvolin.taskedin.domain.entities

data class SentReport(
    val endedTasks: EndedTasks,
    val inProgressTasks: InProgressTasks,
    val totalTasks: TotalTasksCount
)
