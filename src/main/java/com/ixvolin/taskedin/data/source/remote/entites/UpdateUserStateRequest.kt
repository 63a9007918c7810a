/*
 * Request body carrying a user state id and its message text.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserStateRequest(val UserStateID:String, val UserStateMessage:String)
