/*
 * Shared inbox constants for image URLs, the default paging window, repeat periods and priority
 * codes, plus a mapping from TaskPriority to its drawable icon.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.TaskPriority

const val BASE_IMAGE_URL = "https://images.example"

/**
 * A window of this limit starting at INBOX_DEFAULT_OFFSET covers positions 0 through 14.
 */
const val INBOX_DEFAULT_Limit = 15L
const val INBOX_DEFAULT_OFFSET = 0L

const val REPEATED_PERIOD_DAILY = 1
const val REPEATED_PERIOD_WEEKLY = 2
const val REPEATED_PERIOD_MONTHLY = 3
const val REPEATED_PERIOD_YEARLY = 4

const val PRIORITY_LOW = 0
const val PRIORITY_NORMAL = 1
const val PRIORITY_HIGH = 2

/**
 * The when is exhaustive over TaskPriority, so adding a new priority stops compilation until an
 * icon is mapped here.
 */
fun getPriorityResIcon(priority: TaskPriority): Int {
    return when (priority) {
        TaskPriority.LOW -> R.drawable.ic_low_priority
        TaskPriority.NORMAL -> R.drawable.ic_normal_priority
        TaskPriority.HIGH -> R.drawable.ic_high_priority
    }
}
