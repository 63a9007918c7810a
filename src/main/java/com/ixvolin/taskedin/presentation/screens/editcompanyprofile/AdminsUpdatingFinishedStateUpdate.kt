/*
 * Reducer that resets the admins updating status to initial on the captured edit state and leaves
 * the company data unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.common.UpdatingState

data class AdminsUpdatingFinishedStateUpdate(private val currentState: EditCompanyState): (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(updateAdminsState = UpdatingState.INITIAL_STATE)
    }


}
