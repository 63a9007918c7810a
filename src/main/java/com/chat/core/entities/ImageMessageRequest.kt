/*
 * Describes an image to send by uri, optionally forwarded or replying to a message.
 */
package com.chat.core.entities

data class ImageMessageRequest(
    override val text: String = "",
    override val uri: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MediaMessageRequest() {
    /**
     * Fixed, so every such request reports image.
     */
    override val type: String = "image"
}
