/*
 * Lists, as a sealed hierarchy, the actions for editing a department, so a when over them can be
 * exhaustive.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

sealed class EditDepartmentActions {

    data class InitData(
        val department: DepartmentUI,
    ) : EditDepartmentActions()

    /**
     * manager is nullable, so this action can also carry no manager.
     */
    data class AddSelectedManager(
        val manager: Employee?
    ) : EditDepartmentActions()

    /**
     * Save takes a typed DepartmentName, while SaveDepartmentName carries raw String text.
     */
    data class Save(val departmentName: DepartmentName) : EditDepartmentActions()

    data class SaveDepartmentName(
        val departmentName: String
    ) : EditDepartmentActions()

}
