/*
 * Base for media send requests; each subclass supplies a URI string.
 */
package com.chat.core.entities

sealed class MediaMessageRequest : MessageRequest() {
    abstract val uri: String
}
