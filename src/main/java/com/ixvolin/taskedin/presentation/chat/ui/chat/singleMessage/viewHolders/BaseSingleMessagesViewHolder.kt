/*
 * Defines the common base for single-message list rows: each subclass fills its row view from a
 * SingleMessage and its adapter position.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage

abstract class BaseSingleMessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindTo(message: SingleMessage, position: Int)

}
