/*
 * Holds a country's name as two strings, compared by value as a data class.
 */
package com.ixvolin.taskedin.domain.entities

data class CountryName(
    val arName: String,
    val enName: String
)
