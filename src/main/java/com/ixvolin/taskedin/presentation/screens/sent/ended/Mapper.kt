/*
 * Maps domain task groups to ended-tab UI items, formatting the end date for the locale and
 * sorting the start-to-end span into a less-than-an-hour, hours or days bucket.
 */
package com.ixvolin.taskedin.presentation.screens.sent.ended

import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.sent.Period
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.sent.getPriorityResIcon
import com.ixvolin.taskedin.presentation.screens.sent.getRepeatedTypeAsStringRes
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.text.SimpleDateFormat
import java.util.Locale

fun TaskGroup.toEndedTaskGroup(local: Locale): TaskGroupUi {
    if (this is TaskGroup.Valid) {
        val dateFormatter = when (local) {
            // Equality matches only ar-EG with no variant, which gets year/month/day; all other
            // locales get day/month/year.
            Locale("ar", "EG") -> SimpleDateFormat("yyyy/MM/dd", local)
            else -> SimpleDateFormat("dd/MM/yyyy", local)
        }
        // LocalDateTime.toString may add seconds; SimpleDateFormat.parse reads only the leading
        // text it needs, so that suffix is ignored. A parse failure falls to the catch and yields
        // an empty date.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)

        val endDate = try {
            inputFormatter.parse(this.endDate.value.toString())?.let { date ->
                dateFormatter.format(date)
            }
        } catch (e: Exception) {
            ""
        }.orEmpty()

        return TaskGroupUi.Valid.EndedTaskGroup(groupId = this.id,
            title = this.title,
            referenceCount = this.count.value,
            endDate = endDate,
            taskPriorityImgResId = getPriorityResIcon(this.priority),
            taskDuration = getDuration(this.startDate.value, this.endDate.value),
            repeatTypeTxtRes = getRepeatedTypeAsStringRes(this.taskRepetitionType)
        )
    } else {
        // Any group that is not Valid is cast to Invalid; a null title shows as "No title".
        return TaskGroupUi.Invalid(
            groupId = this.id, title = (this as TaskGroup.Invalid).title ?: TaskTitle("No title")
        )
    }
}

fun getDuration(startDate: LocalDateTime, endDate: LocalDateTime): Period {
    // Whole hours, truncated; an end before the start gives a negative count and so LessThanHour.
    val duration = ChronoUnit.HOURS.between(startDate, endDate)
    return when {
        duration < 1 -> Period.LessThanHour
        // Days are floored: 50 hours gives Days(2), while exactly 24 hours stays Hours(24).
        duration > 24 -> Period.Days((duration / 24).toInt())
        else -> Period.Hours(duration.toInt())
    }
}
