/*
 * Holds a task request from the remote side, with owner, user and task identifiers plus names and
 * pictures; Moshi gets an adapter for it through the annotation.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * groupedBy is the only property without a default and is non-null, so JSON that lacks it or holds
 * null for it fails to parse. Moshi has no built-in LocalDateTime adapter, so one must be
 * registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class RemoteTaskRequest(
    val owner:Long? = null,
    val ownerPic:String? = null,
    val id:Long? = null,
    val ownerName:String? = null,
    val taskID:Long? = null,
    val userName:String? = null,
    val title:String? = null,
    val userPic:String? = null,
    val userId:Long? = null,
    val  groupedBy: LocalDateTime,
)
