package com.ixvolin.taskedin.presentation.screens.countries

/**
 * The countries filter searches both nameEn and nameAr, case-insensitively.
 */
data class Country(
    val id: Long,
    val flag: String,
    val nameAr: String,
    val nameEn: String,
    val code: String,
    val isoCode: String
)
