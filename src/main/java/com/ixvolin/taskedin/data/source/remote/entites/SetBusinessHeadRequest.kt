/*
 * Request body holding one required Long ID, serialized by a generated Moshi adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetBusinessHeadRequest(
  val ID: Long
)
