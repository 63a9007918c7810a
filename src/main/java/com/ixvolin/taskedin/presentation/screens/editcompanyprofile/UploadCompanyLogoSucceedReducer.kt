/*
 * Records a finished logo upload: the captured EditState receives the updated basic company info
 * and a Succeed state that holds the logo address built from the upload result.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UploadCompanyLogoSucceedReducer(
    private val updatedCompanyData: BasicCompanyInfo,
    private val result: Either<*, *>,
    private val machine: EditCompanyProfileStateMachine,
    private val currentState: EditCompanyState,
    private val setState: SetState<EditCompanyState>
) : (EditCompanyState) -> EditCompanyState {
    /**
     * Replaces basicCompanyInfo as a whole with updatedCompanyData rather than merging field by
     * field; the captured state must be an EditState or the cast throws.
     */
    override fun invoke(state: EditCompanyState): EditCompanyState {
        // The address is a fixed base string followed by the Right value, which must be a String;
        // a Left result makes the cast throw ClassCastException.
        return (currentState as EditCompanyState.EditState).copy(
            companyData = currentState.companyData.copy(
                basicCompanyInfo = updatedCompanyData
            ),
            uploadCompanyLogoState = UploadCompanyLogoState.Succeed(
                "https://media.example${(result as Either.Right<*>).b as String}"
            )
        )
    }
}
