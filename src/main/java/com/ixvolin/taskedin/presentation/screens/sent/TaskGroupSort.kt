/*
 * Four sort keys; there is no latest-first key, unlike the actions.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal enum class TaskGroupSort {
    TITLE, PRIORITY, REMAINING_DAYS, END_DATE
}
