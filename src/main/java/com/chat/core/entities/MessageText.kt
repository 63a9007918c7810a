/*
 * Typed wrapper around message text, usually unboxed to the plain String at runtime.
 */
package com.chat.core.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MessageText(val value: String)
