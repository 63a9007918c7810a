/*
 * Extends the id and name pair with a description wrapper and a manager employee.
 */
package com.ixvolin.taskedin.domain.entities

data class DepartmentDetails(
    val id: DepartmentId,
    val name: DepartmentName,
    val description: DepartmentDescription,
    val manager: Employee
)
