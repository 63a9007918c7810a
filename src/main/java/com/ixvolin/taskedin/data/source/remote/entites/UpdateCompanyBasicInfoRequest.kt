/*
 * Carries the fields of a company basic-info update, and every property is required because none
 * has a default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCompanyBasicInfoRequest(
    val ArName: String,
    val CategoryIds: List<Long>,
    val CompanyID: Long,
    val CountryId: Long,
    val EnName: String,
    val NumberOfEmployee: Int
)
