/*
 * Display state for one department row: expansion, selection and visibility flags, counts, list
 * position and its nested EmployeeUi rows.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName

/**
 * selectedUsersCount and usersListCount are stored values and are not computed from employeesList,
 * so they must be updated along with it.
 */
data class DepartmentUi (
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val isVisible: Boolean = true,
    val departmentId: DepartmentId,
    val departmentName: DepartmentName,
    val selectedUsersCount: Int,
    val usersListCount: Int,
    val itemPosition: Int,
    val employeesList: List<EmployeeUi>
)
