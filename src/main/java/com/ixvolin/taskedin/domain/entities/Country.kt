/*
 * Pairs a country's id with its name, which holds separate arName and enName strings.
 */
package com.ixvolin.taskedin.domain.entities

data class Country(
    val countryId: CountryId,
    val countryName: CountryName
)
