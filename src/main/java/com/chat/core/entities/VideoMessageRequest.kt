/*
 * Request to send a video from a uri with a thumbnail; text, forward and reply fields have
 * defaults.
 */
package com.chat.core.entities

data class VideoMessageRequest(
    val thumbnail: String,
    override val text: String = "",
    override val uri: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MediaMessageRequest() {
    /**
     * Computed, not passed in, so every instance reports "video".
     */
    override val type: String
        get() = "video"
}
