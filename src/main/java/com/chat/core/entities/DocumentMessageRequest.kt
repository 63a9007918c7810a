/*
 * Request to send a document: a required URI plus optional caption text, forward and reply flags,
 * and a related message.
 */
package com.chat.core.entities

data class DocumentMessageRequest(
    override val text: String = "",
    override val uri: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MediaMessageRequest(){
    /**
     * Fixed tag marking this media request as a document.
     */
    override val type: String = "document"
}
