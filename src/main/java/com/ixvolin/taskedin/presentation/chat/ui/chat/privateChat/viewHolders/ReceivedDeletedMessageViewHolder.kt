/*
 * Binds a received deleted message by showing only its time, with no click handlers attached.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiDeletedMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedDeletedMessageViewHolder(itemView: View) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // Precondition: only UiDeletedMessage items may arrive here; any other type throws
        // ClassCastException.
        val item = uiMessage as UiDeletedMessage
        with(itemView) {
            findViewById<MaterialTextView>(R.id.receivedDeletedMessageTimeMtv).text = item.time
        }
    }
}
