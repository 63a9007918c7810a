/*
 * Response entry; each of the three fields defaults to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadAttachmentsResponse(
    val FilePath:String?=null,
    val Filetype:Int?=null,
    val FileName:String?=null
)
