/*
 * Holds a company profile read from the remote source. Every property is nullable, so a key that
 * is absent or null in the JSON becomes null instead of failing. The annotation lets Moshi find
 * CompanyProfileResponseJsonAdapter by name.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyProfileResponse(
    val BusinessHead: BusinessHead?,
    val Categories: List<Category>?,
    val CompanyArName: String?,
    val CompanyCode: String?,
    val CompanyEnName: String?,
    val CompanyID: Long?,
    val CompanyLogo: String?,
    val CountryArName: String?,
    val CountryEnName: String?,
    val CountryId: Long?,
    val Departments: List<RemoteDepartment>?,
    val HREmail: String?,
    val IsAutomatedDailyReport: Boolean?,
    val NumberOfEmployee: Int?,
    val stuffCount: Int?,
    val UserAdmins: List<UserAdmin>?,
) {
}
