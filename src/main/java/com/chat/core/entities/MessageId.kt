/*
 * Typed wrapper around a message id string, usually unboxed to the plain String at runtime.
 */
package com.chat.core.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MessageId(val value: String)
