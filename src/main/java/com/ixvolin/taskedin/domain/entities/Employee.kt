/*
 * Groups an employee's id, name and an avatar that may be null.
 */
package com.ixvolin.taskedin.domain.entities

data class Employee(
    val id: EmployeeId,
    val name: EmployeeName,
    val avatar: EmployeeAvatar?,
)
