/*
 * One-off commands to the caption screen: leave after sending, or replace the field's text.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

sealed class AddCaptionEffect {
    object SendMessage: AddCaptionEffect()
    data class SetCaption(val caption: String): AddCaptionEffect()
}
