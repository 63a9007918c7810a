/*
 * Holds a url and a name, with size defaulting to 0 when a caller omits it.
 */
package com.ixvolin.taskedin.domain.entities

data class DescriptionRecord(
    val url: String,
    val name: String,
    val size: Int = 0
)
