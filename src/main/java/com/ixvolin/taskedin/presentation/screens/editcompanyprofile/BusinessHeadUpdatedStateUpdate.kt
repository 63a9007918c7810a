/*
 * Reducer that applies a successful business-head result: it stores the employee in company data
 * and resets the editing field to DEFAULT and the business-head updating status to initial.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import arrow.core.Either
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.presentation.common.UpdatingState

data class BusinessHeadUpdatedStateUpdate(
    private val currentState: EditCompanyState,
    private val result: Either<*, Employee>
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        val fields = EditingFields.DEFAULT
        // The result must be Either.Right and the captured state must be EditState; otherwise a
        // cast in this copy throws ClassCastException.
        return (currentState as EditCompanyState.EditState).copy(
            companyData = currentState.companyData.copy(businessHead = (result as Either.Right).b),
            currentEditingField = fields,
            updateBusinessHeadState = UpdatingState.INITIAL_STATE
        )
    }
}
