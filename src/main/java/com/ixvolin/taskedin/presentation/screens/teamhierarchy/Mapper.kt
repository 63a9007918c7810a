/*
 * Wraps a domain employee as a UI item at level zero, expanded by default.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId

fun EmployeeWithManagerId.toItemUi(): EmployeeWithManagerIdUi {
    return EmployeeWithManagerIdUi(
        employeeData = this
    )
}
