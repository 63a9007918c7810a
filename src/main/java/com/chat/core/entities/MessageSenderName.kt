/*
 * Typed wrapper around a sender name string, usually unboxed to String at runtime.
 */
package com.chat.core.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MessageSenderName(val value: String)
