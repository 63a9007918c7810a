/*
 * Holds the add-department screen state: the picked manager, which is null until chosen, and the
 * posting progress, which starts at Editing.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import com.ixvolin.taskedin.domain.entities.Employee

data class AddDepartmentState(
    val selectedManager: Employee? = null,
    val postDepartmentState: PostDepartmentState = PostDepartmentState.Editing,
)
