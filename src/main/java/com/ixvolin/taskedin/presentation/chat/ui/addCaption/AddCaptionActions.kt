/*
 * The user inputs of the caption screen: caption edits, page changes that carry the field's text,
 * and a send request with the room details.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import com.chat.core.entities.MediaTypes

sealed class AddCaptionActions {
    data class UpdateImageCaption(val caption: String): AddCaptionActions()
    data class SwipeImage(val newImagePosition: Int,val caption: String): AddCaptionActions()
    data class SendMessageClicked(val msgType: MediaTypes,val roomId: String, val roomType: String, val replyMessageId: String?): AddCaptionActions()
}
