/*
 * Maps a domain EmployeeDetails into an unselected, visible EmployeeUi row.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.ixvolin.taskedin.domain.entities.EmployeeDetails

/**
 * Both positions start at 0, so callers that need real positions set them afterwards, for example
 * with copy.
 */
fun EmployeeDetails.mapToEmployeeUi() = EmployeeUi(
    isSelected = false,
    userId =id,
    userName=name,
    jobTitle= jobTitle,
    profilePicUrl=profilePicUrl,
    departmentInfo=departmentInfo,
    isVisible=true,
    itemPosition=0,
    departmentPosition=0
)
