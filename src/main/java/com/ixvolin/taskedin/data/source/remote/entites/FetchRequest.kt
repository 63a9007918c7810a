/*
 * Request body with one mutable entity-type string preset to RequestTask.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FetchRequest {
    var AsyncEntityType: String = "RequestTask"
}
