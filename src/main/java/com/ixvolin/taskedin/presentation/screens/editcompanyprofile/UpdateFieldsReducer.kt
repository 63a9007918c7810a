package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UpdateFieldsReducer(
    private val currentState: EditCompanyState,
    private val selectedCategories: List<*>,
    private val selectedCategoriesIds: List<*>
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(state: EditCompanyState): EditCompanyState {

        // Replaces both category lists together and keeps the rest of the captured EditState. The
        // list casts are unchecked because of erasure, so a wrong element fails only
        // when it is read.
        return (currentState as EditCompanyState.EditState)
            .copy(companyData = currentState
                .companyData.copy(basicCompanyInfo = currentState
                    .companyData.basicCompanyInfo.copy(
                        categories = selectedCategories as List<CompanyCategoryUi>,
                        categoriesIds = selectedCategoriesIds as List<Long>
                    )
                )
            )
    }
}
