/*
 * Moshi model of a business head record whose nine properties are all nullable and default to
 * null, so any key may be missing.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessHead(
    val AccountID: Long? = null,
    val Email: String? = null,
    val StrPassword: String? = null,
    val ProfileImage: String? = null,
    val PhoneNumber: String? = null,
    val JobTitle: String? = null,
    val MemberCode: String? = null,
    val ManagerID: Long? = null,
    val Name: String? = null
)
