package com.ixvolin.taskedin.presentation.screens.sent

/**
 * Default limit for task groups, visible only in this file.
 */
private const val TASK_GROUP_DEFAULT_LIMIT = 12L
