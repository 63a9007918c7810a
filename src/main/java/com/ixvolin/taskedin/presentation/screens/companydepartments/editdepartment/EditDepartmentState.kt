/*
 * Holds the edit-department screen state: InitState carries nothing, and Success holds an optional
 * department and a posting stage that defaults to Editing.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

sealed class EditDepartmentState {
    object InitState : EditDepartmentState()
    data class Success(
        val department: DepartmentUI? = null,
        val postDepartmentState: PostDepartmentState = PostDepartmentState.Editing
    ) : EditDepartmentState()
}
