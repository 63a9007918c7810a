/*
 * Four singleton stages for posting a department, stored in EditDepartmentState.Success, where
 * Editing is the default.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

sealed class PostDepartmentState {
    object Editing : PostDepartmentState()
    object Posting : PostDepartmentState()
    object Success  : PostDepartmentState()
    object Failed  : PostDepartmentState()
}
