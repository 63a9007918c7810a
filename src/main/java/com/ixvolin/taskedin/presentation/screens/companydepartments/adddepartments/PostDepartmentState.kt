/*
 * Tracks the posting lifecycle: Editing, Posting, Success carrying the created DepartmentUI, or
 * Failed. Only Success carries data.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

sealed class PostDepartmentState {
    object Editing : PostDepartmentState()
    object Posting : PostDepartmentState()
    data class Success(val createdDepartment: DepartmentUI) : PostDepartmentState()
    object Failed : PostDepartmentState()
}
