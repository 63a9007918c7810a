/*
 * Wraps an avatar string so it cannot be passed where a name is expected.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class EmployeeAvatar(
    val value: String,
)
