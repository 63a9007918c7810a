/*
 * Moshi model of a category; none of its four nullable properties has a default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val CategoryArName: String?,
    val CategoryEnName: String?,
    val CategoryID: Long?,
    val CompanyCategoryID: Long?
)
