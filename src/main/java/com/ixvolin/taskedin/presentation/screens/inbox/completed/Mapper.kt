/*
 * Turns a domain task into a Completed-inbox row. Valid tasks get formatted dates, a duration
 * scaled to a display unit, a repetition indicator, a priority icon and a rate. Invalid tasks keep
 * only their identity fields, with text fallbacks.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.completed

import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.inbox.TaskDuration
import com.ixvolin.taskedin.presentation.screens.inbox.TaskEndDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskRepetition
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStartDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.getPriorityResIcon
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun Task.toCompletedTaskInbox(): TaskUi = when (this) {
    is Task.Valid -> {
        // Both dates use the day/month/year pattern. The formatter is built anew for each call.
        val startDateFormatted = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(startDate)
        val endDateFormatted = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(endDate)
        // Whole hours from start to end, truncated. The result is negative when the end comes
        // before the start.
        var duration = ChronoUnit.HOURS.between(startDate, endDate)
        val periodTextRes: PeriodTextRes
        // Anything under one hour, including zero or negative counts, is shown as less than an
        // hour. The scaling below leaves the raw count untouched.
        if (duration < 1) {
            periodTextRes = PeriodTextRes.LESS_THAN_HOUR
        } else if (
            !(duration in 1..23)
            && !(duration in 24..719)
            && !(duration in 720..8759)
        ) {
            // This branch catches counts outside all three ranges but not below one, which means
            // 8760 hours or more. For example, 9000 gives Years.
            periodTextRes = PeriodTextRes.Years

        } else if (duration in 24..719) {
            // 24 to 719 hours is shown in days, for example 50 hours.
            periodTextRes = PeriodTextRes.DAYS
        } else if (duration in 1..23) {
            periodTextRes = PeriodTextRes.HOURS
        } else if (duration in 720..8759) {
            // 720 to 8759 hours is shown in months of 30 days.
            periodTextRes = PeriodTextRes.Months
        } else {
            periodTextRes = PeriodTextRes.Years
        }
        // Scale the hour count to days, months (30 days) or years (365 days)
        var hasRemainder: Boolean
        // Counts that are neither days nor months are either years or stay as hours. Counts of 23
        // hours or less skip division.
        if (!(duration in 24..719) && !(duration in 720..8759)) {
            if (duration > 8759) {
                // The remainder flag marks a partial year. For example, 9000 % 8760 = 240, so the
                // flag is true and 9000 / 8760 gives 1.
                hasRemainder = (duration % (24 * 365)) > 0
                duration /= (24 * 365)
            } else hasRemainder = false
        } else {
            if (duration in 24..719) {
                // Days truncate with no remainder flag. For example, 50 hours becomes 2 days and
                // the flag stays false.
                duration /= 24
                hasRemainder = false
            } else {
                // For example, 1000 hours gives 1 month, since 1000 % 720 = 280 is more than zero,
                // so the flag is true.
                hasRemainder = (duration % (24 * 30)) > 0
                duration /= (24 * 30)
            }
        }
        // The duration is narrowed to Int only after scaling, so large hour counts shrink before
        // conversion.
        TaskUi.Valid.CompletedTaskInbox(
            id = id,
            groupId = groupId,
            title = title,
            ownerName = owner.name,
            ownerAvatar = owner.avatar,
            priority = priority,
            endDate = TaskEndDate(endDateFormatted),
            startDate = TaskStartDate(startDateFormatted),
            taskDuration = TaskDuration(duration.toInt()),
            taskRepetition = when (repeatedPeriod) {
                // Any repetition type not listed, including a missing one, maps to NOT_REPEATED.
                TaskRepetitionType.DAILY -> TaskRepetition.REPEATED_PERIOD_DAILY
                TaskRepetitionType.WEEKLY -> TaskRepetition.REPEATED_PERIOD_WEEKLY
                TaskRepetitionType.MONTHLY -> TaskRepetition.REPEATED_PERIOD_MONTHLY
                TaskRepetitionType.YEARLY -> TaskRepetition.REPEATED_PERIOD_YEARLY
                else -> TaskRepetition.NOT_REPEATED
            },
            priorityIconRes = getPriorityResIcon(priority),
            taskDurationTxtRes = periodTextRes,
            taskDurationMoreThan = hasRemainder,
            rate = (state as? TaskState.Approved)?.type?.let {
                // A rate exists only for an Approved state whose type is Completed or Ended. Every
                // other case, including a null type, yields a rate of -1.0.
                when (it) {
                    is TaskType.Completed -> it.rate
                    is TaskType.Ended -> it.rate
                    else -> TaskRate(-1.0)
                }
            } ?: TaskRate(-1.0),
            exceededEndDate = exceededEndDate
        )
    }
    is Task.Invalid -> {
        // Invalid tasks fall back to fixed text when the title or owner is null. The avatar stays
        // null when there is no owner.
        TaskUi.Invalid(
            id = id,
            groupId = groupId,
            title = title?:TaskTitle("No title"),
            ownerName = owner?.name?: EmployeeName("No owner name"),
            ownerAvatar = owner?.avatar,
        )
    }
}
