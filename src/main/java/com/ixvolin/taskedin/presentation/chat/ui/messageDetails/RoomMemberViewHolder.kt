/*
 * Binds one room user into a list row: the name, a circular avatar loaded with Coil, and the
 * timestamp formatted as a date and time. The timestamp goes through Date, which reads it as epoch
 * milliseconds.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.chat.core.entities.RoomUser
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.convertTimeStampToDateTime

import java.util.Date

class RoomMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(user: RoomUser, baseUrl: String) {
        //name
        itemView.findViewById<MaterialTextView>(R.id.roomMemberNameTv).text = user.name

        //avatar
        val avatarImageView: ImageView = itemView.findViewById(R.id.roomMemberAvatarIv)
        // The avatar value is appended to baseUrl as it is, with no separator inserted between
        // them.
        val imgUrl = baseUrl + user.avatar
        val imageLoader = Coil.imageLoader(avatarImageView.context)
        // The default user icon shows while loading, on a load error and for null data, and the
        // loaded image is cropped to a circle.
        val imageRequest = ImageRequest.Builder(avatarImageView.context)
            .data(imgUrl)
            .target(avatarImageView)
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .transformations(CircleCropTransformation())
            .build()
        // enqueue loads asynchronously and delivers the image to the target view, so bindTo
        // returns before the avatar appears.
        imageLoader.enqueue(imageRequest)

        //timestamp
        itemView.findViewById<MaterialTextView>(R.id.roomMemberSubTitleTv).text =
            Date(user.timestamp).convertTimeStampToDateTime(itemView.context)
    }
}
