/*
 * Request payload for sending a plain text message.
 */
package com.chat.core.entities

data class TextMessageRequest(
    override val text: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MessageRequest() {
    /**
     * Constant type tag, the same for every instance.
     */
    override val type: String = "text"
}
