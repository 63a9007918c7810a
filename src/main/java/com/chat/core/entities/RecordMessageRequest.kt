/*
 * Media send request built from a URI, with the forward and reply flags defaulting to false.
 */
package com.chat.core.entities

data class RecordMessageRequest(
    override val uri: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MediaMessageRequest() {
    override val text = ""
    override val type = "record"
}
