/*
 * Fills one history log row. The entry's user picture is loaded through Coil as a circle into
 * taskLogUserPicIv, and the message, user name and date are written into three TextViews. Views
 * are looked up by id on every bind rather than cached in fields.
 */
package com.ixvolin.taskedin.presentation.screens.taskHistoryLog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi

class HistoryLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindTo(item: TaskHistoryLogUi, itemCount: Int) {
        val userPicIv = itemView.findViewById<ImageView>(R.id.taskLogUserPicIv)
        // Load the user picture as a circle, falling back to the default icon
        val imageLoader = Coil.imageLoader(userPicIv.context)
        // The placeholder shows while loading, error applies on a failed load, and fallback
        // applies when userPicture is null.
        val request = ImageRequest.Builder(userPicIv.context)
            .data(item.userPicture)
            .target(userPicIv)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // Enqueue returns at once; the picture is set on the target view later, after the text
        // fields below are already filled.
        imageLoader.enqueue(request)
        // The text is overwritten on every bind, so a recycled row never shows a previous entry's
        // message, name or date.
        itemView.findViewById<TextView>(R.id.taskLogMessageTv).text = item.logMessage
        itemView.findViewById<TextView>(R.id.taskLogUserNameTv).text = item.userName
        itemView.findViewById<TextView>(R.id.taskLogDateTv).text = item.logDate
    }
}
