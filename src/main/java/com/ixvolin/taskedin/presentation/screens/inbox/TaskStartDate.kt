/*
 * Wraps a task's start date as a string that is already formatted for display.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

@JvmInline
value class TaskStartDate(val startDate: String)
