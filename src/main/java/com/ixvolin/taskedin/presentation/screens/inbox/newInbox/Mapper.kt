/*
 * Maps a domain Task to the row model of the new-tasks inbox. For a valid task it formats both
 * dates and counts whole hours for the task's duration and for the time left until its end. It
 * labels each count with a period unit and picks the icon, shape and color from how much time is
 * left compared with the duration. It then scales each count into that unit. A valid task that is
 * an hour or more past its end, or an invalid domain task, becomes TaskUi.Invalid, with fallbacks
 * for a missing title or owner name.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.newInbox

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.inbox.TaskDuration
import com.ixvolin.taskedin.presentation.screens.inbox.TaskEndDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskRepetition
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStartDate
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.getPriorityResIcon
import com.ixvolin.taskedin.domain.entities.TaskState

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Reads the wall clock on each call, so the same task maps differently as time passes.
 */
fun Task.toNewTaskInbox(): TaskUi {
    return when (this) {
        is Task.Valid -> {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            val startDateFormatted = startDate.format(formatter)
            val endDateFormatted = endDate.format(formatter)
            // HOURS.between truncates toward zero: a 90-minute task gives 1, and an end before the
            // start gives a negative count.
            var duration = ChronoUnit.HOURS.between(startDate, endDate)
            // Truncation means an end 30 minutes past still gives 0 and stays valid; only an hour
            // or more past gives a negative value.
            var remainingTime = ChronoUnit.HOURS.between(LocalDateTime.now(), endDate)
            val isDateValid = remainingTime >= 0
            // Buckets by hours: 0 or less, 1–23, 24–719, 720–8759, then beyond. For example, 100
            // hours falls under DAYS.
            val remainingTimeText = when (remainingTime) {
                in Long.MIN_VALUE..0L -> PeriodTextRes.LESS_THAN_HOUR
                in 1L..23L -> PeriodTextRes.HOURS
                in 24L..719L -> PeriodTextRes.DAYS
                in 720L..8759L -> PeriodTextRes.Months
                else -> PeriodTextRes.Years
            }

            val durationText = when (duration) {
                in Long.MIN_VALUE..0L -> PeriodTextRes.LESS_THAN_HOUR
                in 1L..23L -> PeriodTextRes.HOURS
                in 24L..719L -> PeriodTextRes.DAYS
                in 720L..8759L -> PeriodTextRes.Months
                else -> PeriodTextRes.Years
            }

            // Uses the raw hour counts from before the unit scaling below. With 30 hours left of
            // 100 the ratio is 0.3, which picks red. A zero duration gives an infinite or NaN
            // ratio under float division.
            val progress = remainingTime.toFloat() / duration.toFloat()
            var backColorRes: Int
            var background: Int
            var remainingTimeImage: Int
            // Above 0.60 gives the terqwaz scheme, 0.40–0.60 orange, and anything else red,
            // including NaN, since every comparison with it fails.
            if (progress > 0.60) {
                remainingTimeImage = R.drawable.ic_terqwaz_remaining_time
                background = R.drawable.rounded_terqwaz_shape
                backColorRes = R.color.colorSecondary
            } else if (progress in 0.40f..0.60f) {
                remainingTimeImage = R.drawable.ic_orange_remaining_time
                background = R.drawable.rounded_orange_shape
                backColorRes = R.color.orange_color
            } else {
                remainingTimeImage = R.drawable.ic_red_remaining_time
                background = R.drawable.rounded_red_shape
                backColorRes = R.color.red
            }
            // More time left than the whole duration means the start is still ahead, and gray then
            // overrides the ratio-based scheme.
            if (remainingTime > duration) {
                remainingTimeImage = R.drawable.ic_gray_remaining_time
                background = R.drawable.rounded_gray_shape
                backColorRes = R.color.gray_color_level_2
            }
            if (remainingTime > duration) {
                backColorRes = R.color.gray_color_level_2
                background = R.drawable.rounded_gray_shape
            }

            // Converts the hour counts into the unit shown by the period text
            val durationHasExtra = when (duration) {
                in 24L..719L -> {
                    // Integer division drops leftover hours without setting the flag: 50 hours
                    // becomes 2 days, with extra false.
                    duration /= 24
                    false
                }
                in 720L..8759L -> {
                    (duration % 720 > 0).also { duration /= 720 }
                }
                else -> if (duration > 8759L) {
                    (duration % 8760 > 0).also { duration /= 8760 }
                } else {
                    // Counts under 24 stay as hours with no extra flag.
                    false
                }
            }

            // The same scaling applied to the remaining time. For example, 1000 hours has 280 left
            // over after dividing by 720, so it gives 1 month with extra true.
            val remainingTimeHasExtra = when (remainingTime) {
                in 24L..719L -> {
                    remainingTime /= 24
                    false
                }
                in 720L..8759L -> {
                    (remainingTime % 720 > 0).also { remainingTime /= 720 }
                }
                else -> if (remainingTime > 8759L) {
                    (remainingTime % 8760 > 0).also { remainingTime /= 8760 }
                } else {
                    false
                }
            }

            // isDateValid was taken before the scaling, so it reflects raw hours.
            if (isDateValid) {
                // Any repetition type other than the four listed maps to NOT_REPEATED.
                val repetition = when (repeatedPeriod) {
                    TaskRepetitionType.DAILY -> TaskRepetition.REPEATED_PERIOD_DAILY
                    TaskRepetitionType.WEEKLY -> TaskRepetition.REPEATED_PERIOD_WEEKLY
                    TaskRepetitionType.MONTHLY -> TaskRepetition.REPEATED_PERIOD_MONTHLY
                    TaskRepetitionType.YEARLY -> TaskRepetition.REPEATED_PERIOD_YEARLY
                    else -> TaskRepetition.NOT_REPEATED
                }
                // The duration and remaining time passed here are unit counts that match
                // durationText and remainingTimeText, not hours.
                TaskUi.Valid.NewTaskInbox(
                    id,
                    groupId,
                    title,
                    owner.name,
                    owner.avatar,
                    priority,
                    TaskEndDate(endDateFormatted),
                    TaskStartDate(startDateFormatted),
                    TaskDuration(duration.toInt()),
                    repetition,
                    state is TaskState.Approved,
                    getPriorityResIcon(priority),
                    remainingTime,
                    remainingTimeText,
                    durationText,
                    backColorRes,
                    background,
                    remainingTimeImage,
                    remainingTimeHasExtra,
                    durationHasExtra
                )
            } else {
                // Valid domain data is still shown as invalid once its end time has passed by an
                // hour or more.
                TaskUi.Invalid(
                    id = id,
                    groupId = groupId,
                    title = title,
                    ownerName = owner.name,
                    ownerAvatar = owner.avatar,
                    reasons = listOf("task $id state is NEW and end date has passed")
                )
            }
        }

        is Task.Invalid -> TaskUi.Invalid(
            id = id,
            groupId = groupId,
            title = title ?: TaskTitle("No title"),
            ownerName = owner?.name ?: EmployeeName("No owner name"),
            ownerAvatar = owner?.avatar
        )
    }
}
