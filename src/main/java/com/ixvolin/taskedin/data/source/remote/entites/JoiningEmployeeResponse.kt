/*
 * Models one joining-employee response body that Moshi decodes from JSON. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its value null and does not
 * make decoding fail.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoiningEmployeeResponse(
    val AccessToken: String? = null,
    val AccountId: Int? = null,
    val CompanyId: Int? = null,
    val CompanyName: String? = null,
    val CountryId: String? = null,
    val CountryName: String? = null,
    val CreationDate: String? = null,
    val DepartmentEnName: String? = null,
    val DepartmentId: String? = null,
    val EmpEmail: String? = null,
    val EmpName: String? = null,
    val FinalResponseMessage: String? = null,
    val IsActive: Boolean? = null,
    val IsAdmin: Boolean? = null,
    val IsApproved: Boolean? = null,
    val IsBussinessHead: Boolean? = null,
    val IsHasAccess: Boolean? = null,
    val IsSuperAdmin: Boolean? = null,
    val JobDesc: String? = null,
    val JobTitle: String? = null,
    val ManagerCode: String? = null,
    val ManagerId: String? = null,
    val ManagerName: String? = null,
    val MemberCode: String? = null,
    val NewPhoneNumber: String? = null,
    val PhoneNumber: String? = null,
    val ProfileImage: String? = null,
    val UserName: String? = null
)
