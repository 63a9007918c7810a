/*
 * Date patterns and mappings from task priority or repetition type to drawable and string
 * resources for the task-group screens.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType

const val ARABIC_DATE_DISPLAY_FORMAT = "yyyy/MM/dd"
const val DATE_DISPLAY_FORMAT = "dd/MM/yyyy"
/**
 * `hh` is a 12-hour clock and `a` adds the AM/PM marker, giving `hh:mm a dd/MM/yyyy`.
 */
const val DATE_TIME_DISPLAY_FORMAT = "hh:mm a $DATE_DISPLAY_FORMAT"
const val NO_REPEAT = "NO_REPEAT"

fun getPriorityResIcon(priority: TaskPriority): Int {
    return when (priority) {
        TaskPriority.LOW -> R.drawable.ic_low_priority
        TaskPriority.NORMAL -> R.drawable.ic_normal_priority
        TaskPriority.HIGH -> R.drawable.ic_high_priority
    }
}

fun getRepeatedTypeAsStringRes(repeatedPeriod: TaskRepetitionType): Int {
    return when (repeatedPeriod) {
        TaskRepetitionType.DAILY -> R.string.daily_repeat_indicator
        TaskRepetitionType.WEEKLY -> R.string.weekly_repeat_indicator
        TaskRepetitionType.MONTHLY -> R.string.monthly_repeat_indicator
        TaskRepetitionType.YEARLY -> R.string.yearly_repeat_indicator
        // -1 is not a resource id. Callers must check for it before resolving the string.
        TaskRepetitionType.NOT_REPEATED -> -1
    }
}
