/*
 * A nullable JSON record with ten properties, each defaulting to null when its key is missing, so
 * a partial or empty object still deserializes; the annotation asks Moshi for a dedicated adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class InboxTaskHistoryLog(
    val ActionMessage: String? = null,
    val HistoryLogActionMessage: Int? = null,
    val IsDeleted: Boolean? = null,
    val LogDate: LocalDateTime? = null,
    val TasksHistoryLogID: Long? = null,
    val TasksRefernceId: Long? = null,
    val ToUserID: Long? = null,
    val UserID: Long? = null,
    val UserName: String? = null,
    val UserProfilePicture: String? = null
)
