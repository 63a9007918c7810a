/*
 * Actions for adding a department: save by name, or set a manager.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Employee

/**
 * Being sealed, a when over these actions can cover both cases without an else branch.
 */
sealed class AddDepartmentActions {
    data class Save(val departmentName: DepartmentName) : AddDepartmentActions()
    data class AddSelectedManager(val manager: Employee?) : AddDepartmentActions()
}
