/*
 * Carries results chosen on other screens back into the edit-company state machine. On
 * construction it subscribes to two Communication streams keyed by communicationKey: one with a
 * picked Country, one with a list of CompanyCategoryUi. Each value becomes an action dispatched to
 * the machine: the country is rebuilt as a domain Country, and the category list is passed on
 * unchanged. Both subscriptions run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import androidx.lifecycle.viewModelScope
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.CountryName
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.countries.Country
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditCompanyProfileViewModel(
    machine: EditCompanyProfileStateMachine,
    communicationFlow: Communication,
) :
    StateViewModel<EditCompanyState, EditCompanyActions, CommonEffects>(
        machine
    ) {

    init {
        communicationFlow.receive<Country>(communicationKey)
            .onEach {
                // The domain Country is written with its full package name because the imported
                // Country refers to the screen's UI model.
                dispatch(
                    EditCompanyActions.UpdateCountry(
                        com.ixvolin.taskedin.domain.entities.Country(
                            CountryId(it.id),
                            CountryName(
                                it.nameAr,
                                it.nameEn
                            )
                        )
                    )
                )
            }
            .launchIn(viewModelScope)
        communicationFlow.receiveList<CompanyCategoryUi>(communicationKey)
            .onEach {
                dispatch(
                    EditCompanyActions.UpdateFields(
                        it
                    )
                )
            }
            .launchIn(viewModelScope)
    }
}
