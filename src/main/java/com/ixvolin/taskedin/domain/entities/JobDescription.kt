/*
 * Wraps a nullable job description string in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class JobDescription(val desc: String?)
