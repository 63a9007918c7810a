/*
 * Input for attaching files: message requests for one room, sent as replies when replyMessageId is
 * set.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import com.chat.core.entities.MessageRequest

sealed class AttachFilesAction {
    data class FilePickedSuccessfully(
        val messages: List<MessageRequest>,
        val roomId : String,
        val roomType: String,
        val replyMessageId: String?,
    ) : AttachFilesAction()
}
