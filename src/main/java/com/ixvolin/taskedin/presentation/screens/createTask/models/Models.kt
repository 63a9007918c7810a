/*
 * Picks a display duration unit from the whole-minute length between two date-times, moving up
 * through minutes, hours, days, months and years.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog.Companion.DurationUnit

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

const val CONVERT_TO_MB_NUMBER = 1000000

fun getTaskDurationUnit(
    startDate: LocalDateTime,
    endDate: LocalDateTime,
): DurationUnit {
    // Counts whole minutes only; an end date before the start gives a negative count, which falls
    // into Minutes.
    val durationMinutes = startDate.until(
        endDate,
        ChronoUnit.MINUTES
    )
    return if (durationMinutes < 60) {
        DurationUnit.Minutes
    } else if (durationMinutes < 1440) { //1440 minutes in one day
        // For example, 90 minutes is at least 60 but under 1440, so the result is Hours.
        DurationUnit.Hours
    } else if (durationMinutes < 43200) { //43200 minutes in one month
        DurationUnit.Days
    } else if (durationMinutes < 518400) { //518400 minutes in one year
        DurationUnit.Months
    } else {
        DurationUnit.Years
    }
}
