/*
 * Builds a forward request around one ForwardTaskRequestInfo and exposes it two ways: directly,
 * and as a single-element "ObjJsonList" list beside an "AsyncEntityType" of "RequestTask".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardTaskRequest(
    val forwardTaskRequestInfo: ForwardTaskRequestInfo
) {
    var AsyncEntityType: String = "RequestTask"
    val ObjJsonList: List<ForwardTaskRequestInfo> = listOf(forwardTaskRequestInfo)

    companion object {
        // Passes its arguments in order to RefernceTaskId, AssignToList and RejectedReason.
        fun create(
            referenceTaskID: Long,
            selectedUser: String? = null,
            reason: String? = null
        ): ForwardTaskRequest {
            return ForwardTaskRequest(
                ForwardTaskRequestInfo(referenceTaskID, selectedUser, reason)
            )
        }
    }
}
