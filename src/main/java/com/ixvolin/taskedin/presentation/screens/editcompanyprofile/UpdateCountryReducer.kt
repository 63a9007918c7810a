/*
 * Sets the company's country from the UpdateCountry action by rebuilding the nested
 * basicCompanyInfo and companyData copies inside the captured EditState.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UpdateCountryReducer(
    private val currentState: EditCompanyState,
    private val action: EditCompanyActions.UpdateCountry
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(state: EditCompanyState): EditCompanyState {
        // The cast throws ClassCastException unless the captured state is an EditState; once it
        // passes, the smart cast lets the currentState.copy call below compile.
        val basicCompanyInfo = (currentState as EditCompanyState.EditState)
            .companyData
            .basicCompanyInfo.copy(
            country = action.country
        )
        return currentState.copy(
            companyData = currentState.companyData.copy(
                basicCompanyInfo = basicCompanyInfo
            )
        )
    }
}
