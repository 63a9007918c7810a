/*
 * Groups whether a task repeats with its optional end date and period, and nothing ties the
 * nullable fields to isRepeated.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

data class TaskRepetition(
    val isRepeated: Boolean,
    val endRepetitionDate: LocalDateTime?,
    val repetitionPeriod: TaskRepetitionType?
)
