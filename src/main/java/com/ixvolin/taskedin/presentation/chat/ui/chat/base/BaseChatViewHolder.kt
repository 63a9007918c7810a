/*
 * Common base for chat row holders, letting the adapter bind any row through bindTo with its item
 * and position.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

abstract class BaseChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindTo(uiMessage: UiMessage, position: Int)

}
