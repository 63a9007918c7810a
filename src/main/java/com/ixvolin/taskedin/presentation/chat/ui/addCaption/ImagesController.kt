/*
 * Builds one Epoxy model for each selected attachment and passes the tapped attachment back
 * through onImageClicked. Setting new data on this typed controller reruns buildModels.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.MediaMessageWithCaptionTypes
import com.ixvolin.taskedin.presentation.components.SelectedImageForCaptionViewModel_

class ImagesController(
    val onImageClicked:(SelectedAttachments) -> Unit,
): TypedEpoxyController<List<SelectedAttachments>>() {

    override fun buildModels(attachments: List<SelectedAttachments>) {
        attachments.forEachIndexed { _, selectedAttachments ->
            val type = selectedAttachments.mediaMessageWithCaptionTypes
            // Each model's id is the attachment's URI, so the URI identifies that model across
            // rebuilds.
            SelectedImageForCaptionViewModel_()
                .id(
                    when (type) {
                        is MediaMessageWithCaptionTypes.Image -> type.uri
                        is MediaMessageWithCaptionTypes.Video -> type.uri
                        is MediaMessageWithCaptionTypes.Document -> type.uri
                        is MediaMessageWithCaptionTypes.Audio -> type.uri
                    }
                )
                .image(selectedAttachments)
                .selectImageListener {
                    // The lambda keeps this pass's SelectedAttachments, so the callback gets the
                    // caption and current flag as they stood when the models were built.
                    onImageClicked(selectedAttachments)
                }
                .addTo(this)
        }
    }
}
