/*
 * User profile data read from JSON, where each property defaults to null so any subset of keys may
 * be present. Property names are used as the JSON keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUserInfo(
    val CompanyName: String? = null,
    val UserStateInfo: UserStateInformation? = null,
    val Email: String? = null,
    val AccountId: String? = null,
    val Jobdesc: String? = null,
    val ProfileImage: String? = null,
    val PhoneNumber: String? = null,
    val TotalRate: Double? = null,
    val JobTitle: String? = null,
    val DepartName: String? = null,
    val Name: String? = null,
)
