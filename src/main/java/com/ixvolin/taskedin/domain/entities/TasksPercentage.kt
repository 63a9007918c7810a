/*
 * Wraps a task percentage as a Float in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TasksPercentage(val percentage: Float)
