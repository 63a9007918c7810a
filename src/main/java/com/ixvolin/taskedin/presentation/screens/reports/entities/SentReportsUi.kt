/*
 * Groups the ended tasks, in-progress tasks and total task count into one immutable value for
 * display.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

import com.ixvolin.taskedin.domain.entities.EndedTasks
import com.ixvolin.taskedin.domain.entities.InProgressTasks
import com.ixvolin.taskedin.domain.entities.TotalTasksCount

data class SentReportsUi(
    val endedTasks: EndedTasks,
    val inProgressTasks: InProgressTasks,
    val totalTasks: TotalTasksCount
)
