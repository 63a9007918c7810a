/*
 * Converts a domain Task into the item shown in the ended-tasks inbox. A valid task becomes
 * EndedTaskInbox only when its end date is not after the current time. Otherwise it becomes
 * TaskUi.Invalid, as does any Task.Invalid, which gets fallback text for a missing title or owner
 * name. For the ended item, the start and end dates are formatted in the given locale, the span
 * between them is reduced to a count and a unit, and rate and progress are read from the approved
 * state, with -1 where none applies.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.ended

import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.inbox.TaskDuration
import com.ixvolin.taskedin.presentation.screens.inbox.TaskEndDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskRepetition
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStartDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.getPriorityResIcon
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun Task.toEndedTaskInbox(local: Locale): TaskUi =
    when(this) {
        is Task.Valid -> {
            // True when the end date is now or earlier, so a task ending exactly now counts as
            // ended.
            val isEnded = this.endDate.isAfter(LocalDateTime.now()).not()
            val sdf = SimpleDateFormat("dd/MM/yyyy", local)
            var endDate = ""
            var startDate = ""
            // Both LocalDateTime values are parsed back from their toString text.
            // SimpleDateFormat.parse(String) ignores trailing text such as seconds, so only the
            // minute-level prefix is used.
            val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", java.util.Locale.US)
            // Both strings are assigned only after both parses succeed. If either parse fails,
            // both dates stay empty and the item still builds.
            try{
                var mDateEnd: Date = inSDF.parse(this.endDate.toString())
                var mDateStart: Date = inSDF.parse(this.startDate.toString())
                startDate  = sdf.format(mDateStart)
                endDate = sdf.format(mDateEnd)
            }catch (e: Exception) {

            }

            // Counts whole hours from start to end, truncated. A negative span falls into the
            // less-than-an-hour case.
            var numOfPeriod =  this.startDate.until(this.endDate, ChronoUnit.HOURS)
            // Picks the unit from the hour count. For example, 50 hours gives DAYS and 1000 hours
            // gives Months; months are taken as 720 hours and years as 8760.
            val periodRes : PeriodTextRes = when {
                numOfPeriod < 1L -> {
                    PeriodTextRes.LESS_THAN_HOUR
                }
                numOfPeriod in 1..23 -> {
                    PeriodTextRes.HOURS
                }
                numOfPeriod in 24..719 -> {
                    PeriodTextRes.DAYS
                }
                numOfPeriod in 720..8759 -> {
                    PeriodTextRes.Months
                }
                else -> {
                    PeriodTextRes.Years
                }
            }
            // Converts the hour count into the unit of periodRes
            var isFloat = true
            // 50 hours becomes 2 with isFloat false, because days never set the flag. 1000 hours
            // becomes 1 month with isFloat true, since 280 hours remain. 9000 hours becomes 1
            // year, also true. Counts under 24 hours stay as they are, with the flag false.
            when {
                numOfPeriod in 24..719 -> {
                    numOfPeriod/=24L
                    isFloat = false
                }
                numOfPeriod in 720..8759 -> {
                    isFloat = (numOfPeriod)%720L > 0
                    numOfPeriod/=720L
                }
                numOfPeriod > 8759L -> {
                    isFloat = (numOfPeriod)%8760L > 0
                    numOfPeriod/=8760L
                }
                else -> {
                    isFloat = false
                }
            }

            // A rate exists only for an Approved state whose type is Ended or Completed. Every
            // other case gets -1.0.
            val rate = when (this.state) {
                is TaskState.Approved -> {
                    when (val type = this.state.type) {
                        is TaskType.Ended -> type.rate
                        is TaskType.Completed -> type.rate
                        else -> TaskRate(-1.0)
                    }
                }
                else -> TaskRate(-1.0)
            }
            // Progress comes from an Approved state whose type is Ended or InProgress. Every other
            // case gets -1.
            val progress = when (this.state) {
                is TaskState.Approved -> {
                    when (val type = this.state.type) {
                        is TaskType.Ended -> type.progress
                        is TaskType.InProgress -> type.progress
                        else -> TaskProgress(-1)
                    }
                }
                else -> TaskProgress(-1)
            }

            if (isEnded) {
                TaskUi.Valid.EndedTaskInbox(
                    id = this.id,
                    groupId = this.groupId,
                    title = this.title,
                    ownerName = this.owner.name,
                    ownerAvatar = this.owner.avatar,
                    priority = this.priority,
                    priorityIconRes = getPriorityResIcon(this.priority),
                    taskRepetition = when(this.repeatedPeriod) {
                        // Any repetition type outside these four shows as not repeated.
                        TaskRepetitionType.DAILY -> TaskRepetition.REPEATED_PERIOD_DAILY
                        TaskRepetitionType.WEEKLY -> TaskRepetition.REPEATED_PERIOD_WEEKLY
                        TaskRepetitionType.MONTHLY -> TaskRepetition.REPEATED_PERIOD_MONTHLY
                        TaskRepetitionType.YEARLY -> TaskRepetition.REPEATED_PERIOD_YEARLY
                        else -> TaskRepetition.NOT_REPEATED
                     },
                    rate = rate,
                    taskProgressValue = progress,
                    endDate =   TaskEndDate(endDate),
                    startDate = TaskStartDate(startDate),
                    taskDuration = TaskDuration(numOfPeriod.toInt()),
                    taskDurationMoreThan = isFloat,
                    taskDurationTxtRes = periodRes,
                    )
            } else {
                // A valid task whose end date is still in the future carries a reason string, so
                // the list can show it as invalid.
                TaskUi.Invalid(
                    id = this.id,
                    groupId = this.groupId,
                    title = this.title,
                    ownerName = this.owner.name,
                    ownerAvatar = this.owner.avatar,
                    reasons = listOf("task ${this.id} state is ENDED and end date is after current time when this checked"),
                )
            }
        }
        is Task.Invalid -> TaskUi.Invalid(
            id = this.id,
            groupId = this.groupId,
            title = this.title ?: TaskTitle("No title"),
            ownerName = this.owner?.name ?: EmployeeName("No owner name"),
            ownerAvatar = this.owner?.avatar,
        )
    }
