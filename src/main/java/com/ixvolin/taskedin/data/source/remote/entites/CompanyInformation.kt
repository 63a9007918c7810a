/*
 * Holds company profile fields decoded from JSON under the keys given by @Json; every property is
 * nullable and has no default, so all twelve are passed on construction.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen builds CompanyInformationJsonAdapter from this class; OwnerName is typed Any? and so
 * accepts any JSON value.
 */
@JsonClass(generateAdapter = true)
data class CompanyInformation(

    @Json(name = "OwnerName") val ownerName: Any?,

    @Json(name = "CompanyArName") val companyArName: String?,

    @Json(name = "CompanyEnName") val companyEnName: String?,

    @Json(name = "Logo") val logo: String?,

    @Json(name = "CountryId") val countryId: Long?,

    @Json(name = "CountryEnName") val countryEnName: String?,

    @Json(name = "CountryArName") val countryArName: String?,

    @Json(name = "CompanyCode") val companyCode: String?,

    @Json(name = "NumberOfEmployee") val numberOfEmployee: Int?,

    @Json(name = "OrderId") val orderId: Long?,

    @Json(name = "IsAutomatedDailyReport") val isAutomatedDailyReport: Boolean?,

    @Json(name = "CompanyID") val companyID: Long?
)
