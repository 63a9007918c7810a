/*
 * Wraps a response body in AboutHtml, or yields null when the body is null.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.AboutResponse
import com.ixvolin.taskedin.domain.entities.AboutHtml

internal fun AboutResponse.toAboutHtml() =
    body?.let {
        AboutHtml(it)
    }
