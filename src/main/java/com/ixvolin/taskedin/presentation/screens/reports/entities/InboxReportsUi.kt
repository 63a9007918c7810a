/*
 * Groups the inbox figures a reports screen shows: a performance indicator, a monthly rate, values
 * for new, in-progress, completed and ended tasks, and a total task count. Every field is required
 * and non-null, so all figures must be on hand to build it; ReportsUi holds it as nullable
 * instead.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

import com.ixvolin.taskedin.domain.entities.CompletedTasks
import com.ixvolin.taskedin.domain.entities.EndedTasks
import com.ixvolin.taskedin.domain.entities.InProgressTasks
import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.NewTasks
import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.TotalTasksCount

data class InboxReportsUi (
    val performanceIndicator: PerformanceIndicator,
    val rate: MonthlyRate,
    val newTasks : NewTasks,
    val inProgressTasks : InProgressTasks,
    val completedTasks : CompletedTasks,
    val endedTasks : EndedTasks,
    val totalTasks : TotalTasksCount
)
