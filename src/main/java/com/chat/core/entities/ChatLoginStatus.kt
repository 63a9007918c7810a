/*
 * Sealed root type that ChatUser extends. Its direct subclasses must be declared in this package
 * and module.
 */
package com.chat.core.entities

sealed class ChatLoginStatus
