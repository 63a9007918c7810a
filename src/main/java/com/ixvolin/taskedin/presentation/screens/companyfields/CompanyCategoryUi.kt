/*
 * Holds one category's id, name and whether its checkbox row shows as checked.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import com.ixvolin.taskedin.domain.entities.CategoryId
import com.ixvolin.taskedin.domain.entities.CategoryName

data class CompanyCategoryUi(
    val categoryId: CategoryId,
    val categoryName: CategoryName,
    val isChecked: Boolean
)
