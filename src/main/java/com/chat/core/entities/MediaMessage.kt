/*
 * Base for user messages carrying media, adding a type and URL.
 */
package com.chat.core.entities

sealed class MediaMessage : UserMessage() {

    abstract val type: MediaType
    abstract val url: MediaUrl
}
