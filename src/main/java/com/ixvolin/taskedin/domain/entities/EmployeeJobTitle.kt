/*
 * Wraps a job title string as a type separate from EmployeeName.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class EmployeeJobTitle(
    val value: String,
)
