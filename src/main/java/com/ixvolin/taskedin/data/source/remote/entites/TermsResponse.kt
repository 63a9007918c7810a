/*
 * Wraps a single nullable body string read from JSON, defaulting to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsResponse(val body:String? = null)
