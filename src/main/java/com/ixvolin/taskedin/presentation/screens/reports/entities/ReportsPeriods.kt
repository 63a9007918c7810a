/*
 * Lists the four report periods, from daily through yearly.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

enum class ReportsPeriods {
    DAILY, WEEKLY, MONTHLY, YEARLY
}
