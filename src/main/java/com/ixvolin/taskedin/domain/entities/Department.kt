/*
 * Pairs a department id with its name, each kept in its own wrapper type.
 */
package com.ixvolin.taskedin.domain.entities

data class Department(
    val id: DepartmentId,
    val name: DepartmentName
)
