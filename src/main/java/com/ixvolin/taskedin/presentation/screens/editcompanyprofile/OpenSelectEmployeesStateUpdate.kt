/*
 * Reducer that sets the current editing field on the captured edit state to the field carried by
 * the OpenSelectEmployees action.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

data class OpenSelectEmployeesStateUpdate(
        val currentState: EditCompanyState,
        private val action: EditCompanyActions.OpenSelectEmployees
) : (EditCompanyState) -> EditCompanyState{
    override fun invoke(it: EditCompanyState): EditCompanyState =
        (currentState as EditCompanyState.EditState).copy(currentEditingField = action.editingField)
}
