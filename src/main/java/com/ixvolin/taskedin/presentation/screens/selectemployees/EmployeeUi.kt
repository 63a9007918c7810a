/*
 * Display state for one employee row, with selection and visibility flags, profile fields, its
 * department and two positions.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

/**
 * jobTitle may be null, and no field has a default, so every value must be passed.
 */
data class EmployeeUi(
    val isSelected: Boolean,
    val isVisible: Boolean,
    val userId: UserId,
    val userName: UserName,
    val profilePicUrl: UserProfilePicUrl,
    val jobTitle: JobTitle?,
    val departmentInfo: Department,
    val itemPosition: Int,
    val departmentPosition: Int
)
