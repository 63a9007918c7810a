/*
 * Lists what the employee picker can be asked to do: an initial fetch given preselected ids and a
 * selection mode, a search by key, department clicks and checks, employee clicks, saving, and
 * resetting.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

sealed class SelectEmployeesAction {
    data class FetchWithPreSelected(
        val preSelectedEmployeesIds: List<Int>,
        val selectionType: SelectEmployeesConfigurations
    ) : SelectEmployeesAction()

    data class Search(val key: String) : SelectEmployeesAction()
    data class DepartmentClicked(val department: DepartmentUi) : SelectEmployeesAction()
    data class DepartmentChecked(val department: DepartmentUi) : SelectEmployeesAction()
    data class EmployeeClicked(val employee: EmployeeUi) : SelectEmployeesAction()
    object Save : SelectEmployeesAction()
    object ResetState : SelectEmployeesAction()
}
