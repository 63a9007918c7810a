/*
 * Turns favorite messages from the chat core into the SingleMessage items that the screen shows,
 * keeping the order of the input list. An empty input gives an empty list.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.content.Context
import com.chat.core.entities.FavoriteMessage
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.toUiUserMessage

fun List<FavoriteMessage>.toSingleMessage(context: Context):
    List<SingleMessage> {
  val list: MutableList<SingleMessage> = mutableListOf()
  this.forEach { favoriteMessage ->
    val replyMessage = favoriteMessage.message.replyMessage
    // Each message and its optional reply are converted with the same context; a null reply gives
    // a null reply entry.
    list.add(SingleMessage(favoriteMessage.receiverName,
        favoriteMessage.message.toUiUserMessage(context = context),
        replyMessage?.toUiUserMessage(context = context)))
  }
  // toList returns a new read-only list built from the mutable one.
  return list.toList()
}
