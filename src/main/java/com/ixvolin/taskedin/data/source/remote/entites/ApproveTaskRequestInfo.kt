/*
 * Carries one task-approval item, whose action type and state start as "Updated" and "Approved".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApproveTaskRequestInfo(
    val RefernceTaskId: Long? = null,
    val AssignToList: String? = null,
    val RejectedReason: String? = null,
) {
    var AsyncActionType: String = "Updated"
    var RequestTaskState: String = "Approved"
}
