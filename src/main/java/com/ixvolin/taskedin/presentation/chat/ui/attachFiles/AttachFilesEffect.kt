/*
 * A one-off signal, emitted after the picked files are handed off for sending.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

sealed class AttachFilesEffect {
    object SendMessage : AttachFilesEffect()
}
