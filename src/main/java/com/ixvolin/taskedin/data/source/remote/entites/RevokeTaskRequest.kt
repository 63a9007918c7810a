package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTaskRequest (
    val revokeTaskRequestInfo: RevokeTaskRequestInfo
) {
    /**
     * Body properties, not constructor parameters; every instance starts with these values.
     */
    var AsyncEntityType: String = "RequestTask"
    /**
     * One-element list holding the constructor argument.
     */
    var ObjJsonList = listOf(revokeTaskRequestInfo)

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
