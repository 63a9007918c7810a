/*
 * Open user value holding an id, name and avatar. It can be subclassed and is a ChatLoginStatus.
 */
package com.chat.core.entities

open class ChatUser(val id: String, val name: String, val avatar: String) : ChatLoginStatus()
