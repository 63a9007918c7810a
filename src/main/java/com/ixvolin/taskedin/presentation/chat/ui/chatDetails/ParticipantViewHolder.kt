/*
 * Fills one chat-participant row with the member's name and department, then loads the avatar
 * asynchronously with Coil as a circle-cropped image. bindTo runs for each bound row and replaces
 * the click listener, so a tap reports that member's chat user id to the callback given to the
 * constructor.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chat.core.entities.Member
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

/**
 * A [RecyclerView.ViewHolder] implementation that will bind chat participants and their information into
 * the views
 */
class ParticipantViewHolder(
    itemView: View,
    private val onParticipantClicked: (participantId: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bindTo(member: Member) {
        with(itemView){
            val nameTv = this.findViewById<MaterialTextView>(R.id.chatParticipantNameTv)
            nameTv.text = member.chatUser.name

            val subTitleTv = this.findViewById<MaterialTextView>(R.id.chatParticipantSubTitleTv)
            // The cast throws ClassCastException unless the member's chatUser is a
            // TaskedInChatUser, so every bound member must carry that type.
            subTitleTv.text = (member.chatUser as TaskedInChatUser).departmentName

            val avatarIv = this.findViewById<ImageView>(R.id.chatParticipantAvatarIv)

            // load the avatar, falling back to a default visual when it is missing or fails
            val loader = Coil.imageLoader(avatarIv.context)

            val request = ImageRequest.Builder(avatarIv.context)
                .data(member.chatUser.avatar)
                .target(avatarIv)
                .apply {
                    // The placeholder shows while loading, error shows after a failed load, and
                    // fallback shows when the avatar data is null.
                    placeholder(R.drawable.ic_default_user_icon)
                    error(R.drawable.ic_default_user_icon)
                    transformations(CircleCropTransformation())
                    fallback(R.drawable.ic_default_user_icon)
                }
                .build()

            // Enqueue returns at once, and the image reaches avatarIv later.
            loader.enqueue(request)
        }
        itemView.setOnClickListener {
            onParticipantClicked(member.chatUser.id)
        }
    }
}
