/*
 * Immutable display model for one department; description and manager may be null.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments

import com.ixvolin.taskedin.domain.entities.DepartmentDescription
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Employee

/**
 * departmentPosition comes from the caller of toDepartmentUi, not from DepartmentDetails.
 */
data class DepartmentUI(
    val departmentName: DepartmentName,
    val departmentId: DepartmentId,
    val description: DepartmentDescription?,
    val manager: Employee?,
    val departmentPosition: Int
)
