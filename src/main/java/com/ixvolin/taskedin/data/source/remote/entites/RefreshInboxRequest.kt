/*
 * Holds a string Id and two integer codes, SortingType and TaskState.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshInboxRequest(
    val Id: String,
    val SortingType: Int,
    val TaskState: Int,
)
