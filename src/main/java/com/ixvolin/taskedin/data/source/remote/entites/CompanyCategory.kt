/*
 * Holds one company category as the server sends it, with @Json mapping each capitalised JSON key
 * to a camel-case property. Every property is nullable and has no default, so any key may be
 * absent or null. The Any? properties keep whatever JSON shape arrives.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyCategory(
    @Json(name = "CategoryID")
    val categoryID: Long?,
    @Json(name = "IsActive")
    val isActive: Boolean?,
    @Json(name = "ArName")
    val arName: String?,
    @Json(name = "EnName")
    val enName: String?,
    @Json(name = "IsDeleted")
    val isDeleted: Boolean?,
    @Json(name = "LargeImage")
    val largeImage: String?,
    @Json(name = "SmallImage")
    val smallImage: Any?,
    @Json(name = "ArabicDescription")
    val arabicDescription: Any?,
    @Json(name = "EnglishDescription")
    val englishDescription: Any?,
    @Json(name = "CreationUserID")
    val creationUserID: Any?,
    @Json(name = "UpdatedUserID")
    val updatedUserID: Any?,
    @Json(name = "CreationDate")
    val creationDate: Any?,
    @Json(name = "UpdatedDate")
    val updatedDate: Any?,
)
