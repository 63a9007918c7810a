/*
 * Wraps a terms response body as TermsHtml and yields null when the body is absent.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.TermsResponse
import com.ixvolin.taskedin.domain.entities.TermsHtml

fun TermsResponse.toTermsHtml(): TermsHtml? {
    return if (body != null) TermsHtml(text = body) else null
}
