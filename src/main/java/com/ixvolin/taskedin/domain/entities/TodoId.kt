/*
 * Wraps a Long id in an inline class, distinct from other Long ids.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class TodoId(val id: Long)
