/*
 * Pairs an employee record with a tree depth and an expanded flag, which starts true.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId

data class EmployeeWithManagerIdUi(
    val employeeData: EmployeeWithManagerId? = null,
    val level: Int = 0,
    val isExpanded: Boolean = true
)
