/*
 * Wraps an integer task duration in an inline value class.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

@JvmInline
value class TaskDuration(val duration: Int)
