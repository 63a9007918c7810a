/*
 * Wraps a task's end date as a string that is already formatted for display.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

@JvmInline
value class TaskEndDate(val endDate: String)
