/*
 * Bundles a department id with a department name and a manager employee.
 */
package com.ixvolin.taskedin.domain.entities

data class EditDepartment(
    val departmentId: DepartmentId,
    val name: DepartmentName,
    val manager: Employee
)
