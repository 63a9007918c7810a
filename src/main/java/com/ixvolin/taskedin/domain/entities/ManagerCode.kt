/*
 * Wraps a manager code string, which the validate extension in ManagerCodeKt checks.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class ManagerCode(val code: String)
