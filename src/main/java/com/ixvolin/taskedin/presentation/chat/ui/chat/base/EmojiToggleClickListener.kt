/*
 * On each click, dismisses the emoji popup if it is showing, and otherwise calls toggle to open
 * it.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.view.View
import com.vanniktech.emoji.EmojiPopup

internal class EmojiToggleClickListener(private val emojiPopup: EmojiPopup) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (emojiPopup.isShowing) {
            emojiPopup.dismiss()
        } else {
            emojiPopup.toggle()
        }
    }
}
