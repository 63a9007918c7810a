/*
 * Wraps a LocalDateTime as a task start date, without validation.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

@JvmInline
value class TaskStartDate(val value : LocalDateTime)
