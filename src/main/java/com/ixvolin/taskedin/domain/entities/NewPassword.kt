/*
 * Wraps a new password string in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class NewPassword(val value: String)
