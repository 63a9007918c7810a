/*
 * Holds an employee's name and an avatar that may be absent, with no identifier attached.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeWithoutId(
    val name: EmployeeName,
    val avatar: EmployeeAvatar?,
)
