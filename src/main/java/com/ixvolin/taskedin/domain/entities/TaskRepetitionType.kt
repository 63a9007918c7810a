/*
 * Lists repetition periods, each paired with a string resource id for display.
 */
package com.ixvolin.taskedin.domain.entities

import com.ixvolin.taskedin.R

enum class TaskRepetitionType(val txtResId: Int) {
    DAILY(R.string.daily),
    WEEKLY(R.string.weekly),
    MONTHLY(R.string.monthly),
    YEARLY(R.string.yearly),
    /**
     * -1 is not a string resource id like the others, so it should not be resolved as one.
     */
    NOT_REPEATED(-1);
}
