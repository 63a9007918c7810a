/*
 * Wraps a Long id so it cannot be mixed up with other Long values.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class EmployeeId(
    val value: Long,
)
