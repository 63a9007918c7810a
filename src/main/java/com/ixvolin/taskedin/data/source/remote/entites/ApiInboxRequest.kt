/*
 * Inbox query sent as JSON; every field is optional and defaults to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInboxRequest(val Id : String?= null, val PageSize:Int?= null, val SortingType: Int?= null, val TaskState :Int?= null)
