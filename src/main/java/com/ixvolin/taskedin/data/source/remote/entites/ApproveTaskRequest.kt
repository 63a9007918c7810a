/*
 * Wraps one ApproveTaskRequestInfo in a one-element list. The entity type starts as "RequestTask".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApproveTaskRequest(
    val approveTaskRequestInfo: ApproveTaskRequestInfo,
) {
    var AsyncEntityType: String = "RequestTask"
    /**
     * The list is built once, at construction, from the constructor argument.
     */
    var ObjJsonList: List<ApproveTaskRequestInfo> = listOf(approveTaskRequestInfo)

    companion object {
        // Only the task id is required; the other two arguments default to null.
        fun create(
            refernceTaskId: Long,
            assignToList: String? = null,
            rejectReason: String? = null,
        ) = ApproveTaskRequest(
            ApproveTaskRequestInfo(
                refernceTaskId, assignToList, rejectReason
            )
        )
    }
}
