/*
 * Converts domain DepartmentDetails into the DepartmentUI display model, copying fields one to one
 * and adding a caller-given position.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments

import com.ixvolin.taskedin.domain.entities.DepartmentDetails

fun DepartmentDetails.toDepartmentUi(
    position: Int
): DepartmentUI {
    return DepartmentUI(
        departmentName = name,
        departmentId = id,
        description = description,
        manager = manager,
        departmentPosition = position
    )
}
