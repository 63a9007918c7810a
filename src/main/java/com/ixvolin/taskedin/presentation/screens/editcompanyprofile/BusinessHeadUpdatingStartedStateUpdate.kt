/*
 * Reducer that sets the business-head updating status to UPDATING on the captured edit state and
 * leaves every other field as it was.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.common.UpdatingState

data class BusinessHeadUpdatingStartedStateUpdate(
    private val currentState: EditCompanyState
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState =
        (currentState as EditCompanyState.EditState).copy(updateBusinessHeadState = UpdatingState.UPDATING)
}
