/*
 * Request to send audio from a uri. type is fixed to "audio", the flags default to false and
 * message defaults to null.
 */
package com.chat.core.entities

data class AudioMessageRequest(
    override val text: String = "",
    override val uri: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MediaMessageRequest() {
    override val type: String = "audio"
}
