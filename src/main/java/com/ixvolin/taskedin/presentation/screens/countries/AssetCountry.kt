/*
 * Holds one country record parsed by Moshi; property names match the JSON keys the adapter reads
 * exactly.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetCountry(
    val CountryID: Long,
    val CountryFlag: String,
    val ArName : String,
    val EnName : String,
    val CountryCallingCode : String,
    val CountryCode : String
)
