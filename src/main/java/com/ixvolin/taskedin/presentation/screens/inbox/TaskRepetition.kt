/*
 * Maps each repetition period to the string resource of its indicator; NOT_REPEATED carries -1
 * instead of a resource.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.R

enum class TaskRepetition(val res: Int) {
    REPEATED_PERIOD_DAILY(R.string.daily_repeat_indicator),
    REPEATED_PERIOD_WEEKLY(R.string.weekly_repeat_indicator),
    REPEATED_PERIOD_MONTHLY(R.string.monthly_repeat_indicator),
    REPEATED_PERIOD_YEARLY(R.string.yearly_repeat_indicator),
    NOT_REPEATED(-1)
}
