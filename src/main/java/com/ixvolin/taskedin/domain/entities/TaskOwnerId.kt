/*
 * Wraps a raw Long as a typed owner identifier, with no checks.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskOwnerId(val id: Long)
