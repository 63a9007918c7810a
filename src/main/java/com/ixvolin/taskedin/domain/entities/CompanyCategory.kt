package com.ixvolin.taskedin.domain.entities

/**
 * Pairs a typed category id with its two-part name.
 */
data class CompanyCategory(
    val categoryId: CategoryId,
    val categoryName: CategoryName
)
