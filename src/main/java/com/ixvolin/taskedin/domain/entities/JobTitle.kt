/*
 * Wraps a non-null job title string in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class JobTitle(val title: String)
