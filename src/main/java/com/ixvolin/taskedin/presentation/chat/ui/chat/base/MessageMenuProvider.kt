/*
 * Builds the long-press menu for user messages and returns null for any other message. It hides
 * items by position according to the sender, media and favorite flags.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMediaMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage

fun getPopUpMenu(context: Context, anchor: View, message: UiMessage): PopupMenu? {
    return if (message is UiUserMessage) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.menuInflater.inflate(R.menu.select_message_menu, popupMenu.menu)
        // Indices follow the item order in select_message_menu. Item 4 is never touched, and the
        // pairs 1/2 and 5/6 each show exactly one item.
        popupMenu.menu.getItem(0).isVisible = message.isSender
        popupMenu.menu.getItem(1).isVisible = message !is UiMediaMessage
        popupMenu.menu.getItem(2).isVisible = message is UiMediaMessage
        popupMenu.menu.getItem(3).isVisible = message.isSender
        popupMenu.menu.getItem(5).isVisible = !message.isFavorite
        popupMenu.menu.getItem(6).isVisible = message.isFavorite

        popupMenu
    } else {
        null
    }
}
