/*
 * Marks a save as in progress by copying the captured EditState with isUpdating set to true; the
 * state argument passed to invoke is not read.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UpdateCompanyDataReducer(
    private val currentState: EditCompanyState
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(state: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(
            isUpdating = true
        )
    }
}
