/*
 * Remaining-time label resources: four are plurals, but LESS_THAN_HOUR is a plain string, so it is
 * looked up differently.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.R

enum class PeriodTextRes(val res: Int) {
    Years(R.plurals.inbox_tasks_years),
    Months(R.plurals.inbox_tasks_months),
    DAYS(R.plurals.inbox_tasks_days),
    HOURS(R.plurals.inbox_tasks_hours),
    LESS_THAN_HOUR(R.string.inbox_tasks_remaining_period_less_than_hour)
}
