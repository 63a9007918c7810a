/*
 * Turns a domain task group into an in-progress list item. Valid groups get whole-hour spans from
 * start to end and from now to end, a unit for each, and a color, icon and background picked by
 * the share of time left. Invalid groups become a placeholder row.
 */
package com.ixvolin.taskedin.presentation.screens.sent.inProgress

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.sent.getPriorityResIcon
import com.ixvolin.taskedin.presentation.screens.sent.getRepeatedTypeAsStringRes
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import timber.log.Timber

fun TaskGroup.toInProgressTaskGroup(): TaskGroupUi {
    return when (this) {
        is TaskGroup.Valid -> {
            // HOURS.between truncates, so a 90-minute span counts as 1 and anything under an hour
            // as 0.
            val totalHours = ChronoUnit.HOURS.between(startDate.value, endDate.value)
            // Goes negative once the end has passed, which selects LESS_THAN_HOUR below.
            val remainHours = ChronoUnit.HOURS.between(LocalDateTime.now(), endDate.value)

            val remainPeriod = when {
                remainHours < 1 -> PeriodTextRes.LESS_THAN_HOUR
                remainHours >= 24 -> PeriodTextRes.DAYS
                else -> PeriodTextRes.HOURS
            }

            val totalPeriod = when {
                totalHours < 1 -> PeriodTextRes.LESS_THAN_HOUR
                totalHours >= 24 -> PeriodTextRes.DAYS
                else -> PeriodTextRes.HOURS
            }

            // Share of the span left, e.g. 30 of 100 hours gives 0.3. With totalHours 0 this float
            // division yields infinity or NaN instead of throwing.
            val diff = remainHours / totalHours.toFloat()
            Timber.tag("sssssssss").d(this.toString())
            var remainingColor: Int
            var remainingIcon: Int
            var background: Int
            // Above 0.6 gives the secondary set, 0.4 to 0.6 inclusive gives orange, and everything
            // else, including negatives and NaN, gives red.
            when {
                diff > 0.6 -> {
                     remainingColor = R.color.colorSecondary
                     background = R.drawable.rounded_terqwaz_shape
                    remainingIcon = R.drawable.ic_terqwaz_remaining_time
                }

                diff>=0.4f && diff<=0.6f -> {
                     remainingColor = R.color.orange_color
                     background = R.drawable.rounded_orange_shape
                     remainingIcon = R.drawable.ic_orange_remaining_time
                }

                else -> {
                     remainingColor = R.color.red
                     background = R.drawable.rounded_red_shape
                    remainingIcon = R.drawable.ic_red_remaining_time
                }
            }
            // Gray wins when more hours remain than the whole span, which happens before the start
            // date.
            if(remainHours>totalHours){
                remainingColor= R.color.gray_color_level_2
                remainingIcon= R.drawable.ic_gray_remaining_time
                 background=R.drawable.rounded_gray_shape
            }


            // Values under 24 stay in hours and larger ones become whole days, e.g. 50 hours gives
            // 2, matching the unit chosen above.
            TaskGroupUi.Valid.InProgressTaskGroup(
                groupId = id,
                remainingPeriod = (if(remainHours<24) remainHours else remainHours/24).toInt(),
                taskDuration = (if(totalHours<24) totalHours else totalHours/24).toInt(),
                title = title,
                taskPriorityImgResId = getPriorityResIcon(priority),
                repeatTypeTxtRes = getRepeatedTypeAsStringRes(taskRepetitionType),
                referenceCount = count.value,
                remainingDaysColorRes = remainingColor,
                taskDurationTextRes = totalPeriod,
                remainingPeriodTextRes = remainPeriod,
                remainingTimeIconRes = remainingIcon,
                remainingDaysBGRes = background
            )
        }
        is TaskGroup.Invalid -> {
            // Keeps only the id and title, with a literal fallback when the title is null.
            TaskGroupUi.Invalid(
                groupId = id,
                title = title ?: TaskTitle("No title")
            )
        }
    }
}
