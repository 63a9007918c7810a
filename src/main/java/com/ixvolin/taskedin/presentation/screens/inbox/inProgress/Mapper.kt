/*
 * Turns a domain Task into the row model for the in-progress inbox. A valid task is measured in
 * whole hours, both from start to end and from the current clock to end. Those two counts choose
 * the unit labels, the display numbers, the colour and icon resources and the "more than" flags. A
 * valid task whose end is at least an hour past becomes an invalid row with one reason string. An
 * invalid task keeps whatever title and owner it has. Because the result depends on
 * LocalDateTime.now(), the same task maps differently over time.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.inProgress

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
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
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun Task.toInProgressTaskInbox(): TaskUi {
    return when (this) {
        is Task.Valid -> {
            // Both dates share one minute-precision pattern, and the formatter is built fresh on
            // each call.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            val formattedStartDate = formatter.format(startDate)
            val formattedExpiryDate = formatter.format(endDate)
            val taskStartDate = TaskStartDate(formattedStartDate)
            val taskEndDate = TaskEndDate(formattedExpiryDate)
            val managerImageUrl = owner.avatar

            // HOURS.between counts whole hours and truncates toward zero, so a 90-minute span
            // gives 1.
            val duration = ChronoUnit.HOURS.between(startDate, endDate)
            // Hours left from the device clock to the end; this becomes negative only once the end
            // is a full hour past.
            val validDuration = ChronoUnit.HOURS.between(LocalDateTime.now(), endDate)
            // Because of truncation, a task 30 minutes past its end still gives 0 here and stays
            // valid.
            val isNotLated = validDuration >= 0L

            // get text units of durations
            val validDurationUnitText = when (validDuration) {
                in Long.MIN_VALUE..0L -> PeriodTextRes.LESS_THAN_HOUR
                in 1L..23L -> PeriodTextRes.HOURS
                in 24L..719L -> PeriodTextRes.DAYS
                in 720L..8759L -> PeriodTextRes.Months
                else -> PeriodTextRes.Years
            }

            // Uses the same bands as the remaining time, applied to the whole span; 100 hours
            // falls in 24..719 and is labelled DAYS.
            val durationUnitText = when (duration) {
                in Long.MIN_VALUE..0L -> PeriodTextRes.LESS_THAN_HOUR
                in 1L..23L -> PeriodTextRes.HOURS
                in 24L..719L -> PeriodTextRes.DAYS
                in 720L..8759L -> PeriodTextRes.Months
                else -> PeriodTextRes.Years
            }

            // The share of the span still left, so 70 of 100 hours gives 0.7. With a zero-hour
            // span, the float division yields infinity or NaN instead of throwing.
            val remainingTimePercentage = validDuration.div(duration.toFloat())
            // Red is the default and stays when under 40% is left, including negative shares.
            var remainingTimeUIColorId = R.color.red
            var remainingTimeWrapperBackground = R.drawable.rounded_red_shape
            var remainingTimeIcon = R.drawable.ic_red_remaining_time

            // With a 100-hour span, 70 hours left selects the secondary set, 50 selects orange and
            // 30 keeps red.
            if (remainingTimePercentage > 0.6) {
                remainingTimeUIColorId = R.color.colorSecondary
                remainingTimeWrapperBackground = R.drawable.rounded_terqwaz_shape
                remainingTimeIcon =  R.drawable.ic_terqwaz_remaining_time
            } else if (remainingTimePercentage >= 0.4f && remainingTimePercentage <= 0.6f) {
                remainingTimeUIColorId = R.color.orange_color
                remainingTimeWrapperBackground = R.drawable.rounded_orange_shape
                remainingTimeIcon =  R.drawable.ic_orange_remaining_time
            }

            // Remaining hours exceed the whole span roughly only while now is before the start
            // date, and that case replaces the colour chosen above with gray.
            val isExpired =  validDuration > duration

            if (isExpired) {
                remainingTimeUIColorId = R.color.gray_color_level_2
                remainingTimeWrapperBackground = R.drawable.rounded_gray_shape
                remainingTimeIcon =  R.drawable.ic_gray_remaining_time
            }

            // hours converted to the unit shown (days, months or years)
            val getDuration = { it: Long ->
                when (it) {
                    in Long.MIN_VALUE..23L -> it
                    in 24L..719L -> {
                        // For 24..719 hours the value is shown in days, so 100 hours / 24 = 4 and
                        // the remainder is dropped.
                        val diff = it / 24L
                        diff
                    }
                    in 720L..8759L -> {
                        // Here 720 hours count as one month, so 1000 hours shows as 1.
                        val diff = it / 720L

                        diff
                    }
                    else -> {
                        val diff = it / 8760L

                        diff
                    }

                }
            }

            // checked on the raw hour count, before conversion
            val getModulesTaskProgress = { it: Long ->
                when (it) {
                    in Long.MIN_VALUE..23L -> {
                        false
                    }
                    in 24L..719L -> {
                        false
                    }
                    in 720L..8759L -> {
                        // This is true when the hours don't split into whole months; 1000 % 720 =
                        // 280, so the shown 1 is flagged as exceeded.
                        it % 720L > 0L
                    }
                    else -> {
                        // Years use the same rule with 8760 hours per year.
                        it % 8760L > 0L
                    }

                }
            }

            // Only an Approved state marks the row as approved.
            val isManagerCanEdit: Boolean = state is TaskState.Approved

            // Progress is read only from approved InProgress or Ended types, and every other case
            // gets TaskProgress(-1).
            val taskProgressPercentage = when (state) {
                is TaskState.Approved -> {
                    when (state.type) {
                        is TaskType.InProgress -> state.type.progress
                        is TaskType.Ended -> state.type.progress
                        else -> TaskProgress(-1)
                    }
                }
                else -> TaskProgress(-1)
            }
            if(isNotLated){
                TaskUi.Valid.InProgressTaskInbox(
                    id = id,
                    groupId = groupId,
                    title = title,
                    ownerName = owner.name,
                    ownerAvatar = managerImageUrl,
                    priority = priority,
                    endDate = taskEndDate,
                    startDate = taskStartDate,
                    taskDuration = TaskDuration(getDuration(duration).toInt()),
                    taskRepetition = when(repeatedPeriod){
                        // Any repetition value other than these four falls to NOT_REPEATED.
                        TaskRepetitionType.DAILY -> TaskRepetition.REPEATED_PERIOD_DAILY
                        TaskRepetitionType.WEEKLY -> TaskRepetition.REPEATED_PERIOD_WEEKLY
                        TaskRepetitionType.MONTHLY -> TaskRepetition.REPEATED_PERIOD_MONTHLY
                        TaskRepetitionType.YEARLY -> TaskRepetition.REPEATED_PERIOD_YEARLY
                        else -> TaskRepetition.NOT_REPEATED
                    },
                    isApproved = isManagerCanEdit,
                    priorityIconRes = getPriorityResIcon(priority),
                    remainingPeriod = getDuration(validDuration),
                    remainingPeriodTxtRes = validDurationUnitText,
                    taskDurationTxtRes = durationUnitText,
                    remainingDaysColorRes = remainingTimeUIColorId,
                    remainingDaysBGRes = remainingTimeWrapperBackground,
                    remainingTimeIconRes = remainingTimeIcon,
                    remainingDaysMoreThan = getModulesTaskProgress(validDuration),
                    taskDurationMoreThan = getModulesTaskProgress(duration),
                    taskProgressValue = taskProgressPercentage
                )
            } else {
                // The single reason text embeds the raw task id.
                val invalidStates = listOf("task ${id.id} state is IN_PROGRESS and end date has passed")
                TaskUi.Invalid(
                    id = id,
                    groupId = groupId,
                    title = title,
                    ownerName = owner.name,
                    ownerAvatar = owner.avatar,
                    reasons = invalidStates
                )
            }
        }
        is Task.Invalid -> {
            // A missing title or owner name gets fixed placeholder text, a missing avatar stays
            // null, and no reasons argument is given.
            val taskTitle = (title ?: TaskTitle( "No title"))
            val ownerName = (owner?.name ?: EmployeeName("No owner name"))
            val ownerAvatar = (owner?.avatar)
            TaskUi.Invalid(
                id = id,
                groupId = groupId,
                title = taskTitle,
                ownerName = ownerName,
                ownerAvatar = ownerAvatar
            )
        }
    }
}
