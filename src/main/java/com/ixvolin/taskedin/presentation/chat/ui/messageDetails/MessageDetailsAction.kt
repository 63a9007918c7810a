/*
 * Actions for the message details screen; Started carries the room and message ids.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

sealed class MessageDetailsAction {
    data class Started(
        val roomId: String,
        val meessageId: String
    ) : MessageDetailsAction()
}
