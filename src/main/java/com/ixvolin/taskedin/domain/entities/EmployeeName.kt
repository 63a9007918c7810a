/*
 * Wraps a name string; two names are equal when their strings are equal.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class EmployeeName(
    val value: String,
)
