/*
 * Lists the inputs the company fields screen can send; the fetch and retry actions both carry the
 * field ids that start out checked.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

sealed class CompanyFieldsActions {
    data class FetchWithPreSelected(val preSelectedFieldsIds: List<Long>): CompanyFieldsActions()
    data class TryAgain(val preSelectedFieldsIds: List<Long>): CompanyFieldsActions()
    data class CategoryClicked(val category: CompanyCategoryUi): CompanyFieldsActions()
    data class SaveSelectedCategories(val key: String): CompanyFieldsActions()
}
