/*
 * Wraps a count of tasks in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TasksCount(val count: Int)
