/*
 * Wraps a raw Long as a typed reference identifier, unchecked.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskReferenceId(val id: Long)
