/*
 * Wraps a LocalDateTime as an end date, so it can't be mixed up with other date-times.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

@JvmInline
value class EndDate(val value: LocalDateTime)
