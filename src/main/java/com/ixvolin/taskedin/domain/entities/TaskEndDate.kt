/*
 * Wraps a LocalDateTime as a distinct end-date type that is usually stored unboxed.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

@JvmInline
value class TaskEndDate (
    val value: LocalDateTime
)
