/*
 * Typed wrapper around a sender avatar string, usually unboxed to String at runtime.
 */
package com.chat.core.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MessageSenderAvatar(val value: String)
