/*
 * Wraps the LocalDateTime on which a task request is dated.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

@JvmInline
value class TaskRequestDate(val date:LocalDateTime)
