package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RevokeTaskRequest(
    val revokeTaskRequestInfo: RevokeTaskRequestInfo,
) {

    var asyncEntityType: String = UPDATE_ENTITY_TYPE

    /**
     * Unless replaced, the request carries exactly one item, the constructor's info object.
     */
    var objJsonList: List<RevokeTaskRequestInfo> = listOf(revokeTaskRequestInfo)
}

const val UPDATE_ENTITY_TYPE =  "RequestTask"

private const val TASK_REVOKED = "Rejected"

const val UPDATE_ACTION_TYPE = "Updated"
