/*
 * Reducer that marks admins as UPDATING on the captured edit state; the finished and updated
 * reducers set it back to initial.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.common.UpdatingState

data class AdminsUpdatingStartedStateUpdate(private val currentState: EditCompanyState): (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(updateAdminsState = UpdatingState.UPDATING)
    }
}
