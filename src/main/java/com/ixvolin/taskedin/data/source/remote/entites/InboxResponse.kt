/*
 * Holds one inbox task entry as read from JSON, with every property nullable and defaulting to
 * null, so a missing key yields null. The annotation has Moshi use a dedicated adapter for it, and
 * the LocalDateTime properties need a LocalDateTime adapter registered on the Moshi instance,
 * since Moshi has none built in.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class InboxResponse(
    val EndDate: LocalDateTime? = null,
    val IsApproved: Boolean? = null,
    val IsRated: Boolean? = null,
    val IsRepeated: Boolean? = null,
    val OwnerId: Long? = null,
    val OwnerName: String? = null,
    val OwnerProfilePicture: String? = null,
    val PercentComplete: Double? = null,
    val Priority: Int? = null,
    val Rate: String? = null,
    val StartDate: LocalDateTime? = null,
    val State: Int? = null,
    val TaskId: Long? = null,
    val TaskRefreanceId: Long? = null,
    val TaskRepeatedPeriod: Int? = null,
    val Title: String? = null,
    val Description : String? = null,
    val IsEnded: Boolean? = null
)
