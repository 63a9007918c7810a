package com.ixvolin.taskedin.domain.entities

/**
 * `CreateDepartment` is a data class representing the data required to create a department.
 *
 * It contains two properties:
 * - `name`: a `DepartmentName` object representing the name of the department.
 * - `manager`: an `Employee` object representing the manager of the department.
 */
data class CreateDepartment(
    val name: DepartmentName,
    val manager: Employee
)
