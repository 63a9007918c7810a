/*
 * Records the logo upload as closed by copying the captured EditState with uploadCompanyLogoState
 * set to Closed, while companyData and the other fields carry over unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UploadCompanyLogoClosedReducer(
    private val machine: EditCompanyProfileStateMachine,
    private val currentState: EditCompanyState,
    private val setState: SetState<EditCompanyState>
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(state: EditCompanyState): EditCompanyState {

        // Throws ClassCastException if the captured state is not an EditState; the state argument
        // passed to invoke is not read.
        return (currentState as EditCompanyState.EditState).copy(
            uploadCompanyLogoState = UploadCompanyLogoState.Closed
        )
    }
}
