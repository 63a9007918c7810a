/*
 * Typed wrapper around a sender id string, usually unboxed to String at runtime.
 */
package com.chat.core.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MessageSenderId(val value: String)
