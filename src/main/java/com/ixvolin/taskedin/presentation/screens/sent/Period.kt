/*
 * A time span as days, hours, or less than one hour.
 */
package com.ixvolin.taskedin.presentation.screens.sent

/**
 * `count` repeats `childCount`, and `LessThanHour` always has a count of 0.
 */
sealed class Period(val count: Int) {
    data class Days(val childCount: Int) : Period(childCount)

    data class Hours(val childCount: Int) : Period(childCount)

    object LessThanHour : Period(0)
}
