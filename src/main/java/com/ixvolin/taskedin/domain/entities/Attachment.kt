/*
 * Describes one file attachment; size falls back to 0 when not given.
 */
package com.ixvolin.taskedin.domain.entities

data class Attachment(
    val id: Long,
    val url: String,
    val name: String,
    val size: Int = 0,
    val type: AttachmentType
)
