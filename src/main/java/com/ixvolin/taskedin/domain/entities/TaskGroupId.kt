/*
 * Wraps a Long in its own type, which JvmInline usually unboxes at runtime.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskGroupId(val id: Long)
