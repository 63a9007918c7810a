/*
 * Wraps a LocalDateTime, which carries no time zone or offset.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

@JvmInline
value class RejectionDate(val value: LocalDateTime)
