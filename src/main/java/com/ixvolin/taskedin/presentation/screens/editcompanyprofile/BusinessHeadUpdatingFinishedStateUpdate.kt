/*
 * Reducer that ends a business-head update without changing the head: it resets the editing field
 * to DEFAULT and the updating status to initial.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.common.UpdatingState

data class BusinessHeadUpdatingFinishedStateUpdate(
    private val currentState: EditCompanyState
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState =
        (currentState as EditCompanyState.EditState).copy(
            currentEditingField = EditingFields.DEFAULT,
            updateBusinessHeadState = UpdatingState.INITIAL_STATE
        )
}
