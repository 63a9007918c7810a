/*
 * Ties each attachment kind to the drawable resource id used as its icon.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

import com.ixvolin.taskedin.R

enum class AttachmentTypeUi(val iconRes: Int) {
    TEXT(R.drawable.ic_attach),
    IMAGE(R.drawable.ic_attachment_photo),
    AUDIO(R.drawable.ic_attachment_audiotrack),
    VIDEO(R.drawable.ic_attachment_movie),
    VOICE(R.drawable.ic_voice),
    /**
     * OTHER uses the same icon as TEXT, so the icon alone cannot tell them apart.
     */
    OTHER(R.drawable.ic_attach)
}
