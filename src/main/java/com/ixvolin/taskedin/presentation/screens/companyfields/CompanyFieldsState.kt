/*
 * Models the company-fields screen as loading, error, or a category list with a saved-selection
 * flag.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

sealed class CompanyFieldsState {
    object Loading : CompanyFieldsState()
    object Error : CompanyFieldsState()
    data class CompanyFieldsData(
        val fieldsList: List<CompanyCategoryUi>,
        val isSelectedCategoriesSaved: Boolean = false
    ) : CompanyFieldsState()
}
