/*
 * Wraps one string in an inline value class, distinct from other strings.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class TermsHtml(val text: String)
