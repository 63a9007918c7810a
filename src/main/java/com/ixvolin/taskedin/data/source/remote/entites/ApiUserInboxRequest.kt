/*
 * JSON request holding an optional id and creatorId, both null by default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserInboxRequest(val id : String?= null, val creatorId :String? = null)
