/*
 * Wraps one RevokeTaskRequestInfo in a request whose entity type is RequestTask and whose list
 * holds only that item. create builds it from a task id and an optional assignee list and reason.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTaskRequest (
    val revokeTaskRequestInfo: RevokeTaskRequestInfo
) {
    var AsyncEntityType: String = UPDATE_ENTITY_TYPE
    /**
     * The list is filled once from the constructor value, so reassigning it later leaves
     * revokeTaskRequestInfo unchanged.
     */
    var ObjJsonList: List<RevokeTaskRequestInfo> = listOf(revokeTaskRequestInfo)

    companion object{
        fun create(
            refernceTaskId: Long,
            assignToList: String? = null,
            rejectedReason: String? = null
        ): RevokeTaskRequest {
            return RevokeTaskRequest (
                RevokeTaskRequestInfo(refernceTaskId,assignToList,rejectedReason)
            )
        }
    }

}

const val UPDATE_ENTITY_TYPE =  "RequestTask"

const val UPDATE_ACTION_TYPE = "Updated"
