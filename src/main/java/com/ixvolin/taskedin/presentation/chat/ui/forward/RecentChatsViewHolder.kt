/*
 * Fills one recent-chat row from a ForwardRoomUi: sets the title, shows selection through the
 * card's checked state, hides the last-message views, loads the picture with Coil, and sets the
 * click callback.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

class RecentChatsViewHolder(
    itemView: View,
    private val onRecentChatClicked: (recentRoom: ForwardRoomUi, position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The click reads bindingAdapterPosition when the click happens, so the callback gets the
     * row's current position, or NO_POSITION if the item was removed.
     */
    fun bindTo(room: ForwardRoomUi) {
// name
        itemView.findViewById<MaterialTextView>(R.id.recentChatTitleMtv).text = room.name
        // Set on every bind, so a recycled row never keeps the previous room's selection.
        itemView.findViewById<MaterialCardView>(R.id.recent_chats_item_layout_id).isChecked =
            room.isSelected
        // Forward rows show no last message, so this group is hidden on every bind.
        itemView.findViewById<Group>(R.id.recentChatLastMessageGroup).visibility = View.GONE
        // picture
        val pictureUrl = room.pictureUrl
        val chatPictureIv = itemView.findViewById<ImageView>(R.id.recentChatPictureIv)
        val imageLoader = Coil.imageLoader(chatPictureIv.context)
        // Uses the default user icon while loading, after a failed load and when the URL is null;
        // a loaded picture is cropped to a circle.
        val request = ImageRequest.Builder(chatPictureIv.context)
            .data(pictureUrl)
            .target(chatPictureIv)
            .transformations(
                CircleCropTransformation()
            )
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // Loading runs asynchronously and sets the ImageView when it finishes, not during bind.
        imageLoader.enqueue(request)

        // on Click
        itemView.setOnClickListener { onRecentChatClicked(room, bindingAdapterPosition) }
    }

}
