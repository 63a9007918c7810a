package com.ixvolin.taskedin

import com.squareup.moshi.JsonClass

/**
 * Base response object.
 * @param <T> type of response object data.
*/
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val Success: Boolean?,
    val Code: ServerErrorCode?,
    val Message: String?,
    val EnglishMessage: String?,
    val ArabicMessage: String?,
    val Data: T?,
    val ServiceName: String?,
    val IsReveal: Boolean?,
    val ShowReveal: Boolean?,
    val BaseUrl: String?
)
