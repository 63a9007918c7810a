/*
 * Pairs an employee's details with the identifier of their manager.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeWithManagerId(
    val employee: EmployeeDetails,
    val managerId: EmployeeId,
)
