package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SingleTextMessageViewHolder(
    itemView: View,
    private val showReceiver: Boolean,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked: (UiUserMessage, View) -> Unit
) : BaseSingleMessagesViewHolder(itemView) {

    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun bindTo(message: SingleMessage, position: Int) = with(itemView) {
        val uiTextMessage = message.message as UiTextMessage

        val messageRootCl = findViewById<ConstraintLayout>(R.id.messageRootCl)
        val replyMessageView = findViewById<ReplyMessageView>(R.id.replyMessageView)
        val favoriteTextMessageMtv = findViewById<MaterialTextView>(R.id.favoriteTextMessageMtv)
        val favoriteTextMessageTimeMtv = findViewById<MaterialTextView>(R.id.favoriteTextMessageTimeMtv)
        val senderAvatarImgv = findViewById<ImageView>(R.id.senderAvatarImgv)
        val senderNameTv = findViewById<TextView>(R.id.senderNameTv)
        val roomNameTv = findViewById<TextView>(R.id.roomNameTv)
        val roomArrowIv = findViewById<ImageView>(R.id.roomArrowIv)
        val messageDateTv = findViewById<TextView>(R.id.messageDateTv)

        if (uiTextMessage.isSelected)
            messageRootCl.setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
        else
            messageRootCl.setBackgroundResource(R.color.white)

        replyMessageView.setMessage(uiTextMessage.replyMessage)
        favoriteTextMessageMtv.text = uiTextMessage.text
        favoriteTextMessageTimeMtv.text = uiTextMessage.time

        Coil.imageLoader(senderAvatarImgv.context).enqueue(
            ImageRequest.Builder(senderAvatarImgv.context)
                .data(message.message.senderAvatar)
                .target(senderAvatarImgv)
                .transformations(CircleCropTransformation())
                .placeholder(R.drawable.ic_default_user_icon)
                .error(R.drawable.ic_default_user_icon)
                .fallback(R.drawable.ic_default_user_icon)
                .build()
        )
        senderNameTv.text = message.message.senderName.capitalize()

        if (showReceiver) {
            roomNameTv.visibility = View.VISIBLE
            roomArrowIv.visibility = View.VISIBLE
            roomNameTv.text = message.receiverName.capitalize()
        } else {
            roomNameTv.visibility = View.GONE
            roomArrowIv.visibility = View.GONE
            roomNameTv.text = null
        }

        messageDateTv.text = Instant.ofEpochMilli(message.message.date.time).atZone(
            ZoneId.systemDefault()
        ).toLocalDate().format(datePattern)

        replyMessageView.setOnClickListener {
            message.replyMessage?.let(onRepliedMessageClicked)
        }

        messageRootCl.setOnLongClickListener {
            onFavoriteMsgLongClicked.invoke(uiTextMessage, messageRootCl)
            return@setOnLongClickListener true
        }
    }
}
