/*
 * Forward details for one task: three nullable fields that default to null, plus fixed "Updated"
 * and "Forward" markers set on every instance.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardTaskRequestInfo(
    val RefernceTaskId: Long? = null,
    val AssignToList: String? = null,
    val RejectedReason: String? = null
) {
    val AsyncActionType: String = "Updated"
    val RequestTaskState: String = "Forward"
}
