/*
 * Carries an optional task id, assignee list and rejection reason, and marks the change as Updated
 * and Rejected by default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTaskRequestInfo(

    val RefernceTaskId: Long? = null,
    val AssignToList: String? = null,
    val RejectedReason: String? = null,
) {
    var AsyncActionType: String = "Updated"
    var RequestTaskState: String = "Rejected"
}
