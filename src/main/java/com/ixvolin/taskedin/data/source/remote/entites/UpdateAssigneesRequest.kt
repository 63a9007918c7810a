/*
 * Holds the body of an assignee update: an entity type that defaults to UpdateTask, plus the list
 * of items.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAssigneesRequest(
    @Json(name = "AsyncEntityType") val asyncEntityType: String = "UpdateTask",
    @Json(name = "ObjJsonList") val updateAssigneesItemList: List<UpdateAssigneesItem>,
)
