/*
 * Wraps a Long so it cannot be passed where a TaskGroupId is expected.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskId(val id: Long)
