/*
 * Binds a received group-chat location message into its row through a generated binding, setting
 * the reply preview, favorite and forwarded markers, avatar, sender, city and time, and routing
 * clicks to callbacks supplied by the adapter. Every view and listener is set again on each bind,
 * so a recycled row keeps nothing from its previous message.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.GroupReceivedLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class GroupLocationMessageViewHolder(
    private val binding: GroupReceivedLocationMessageItemBinding,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(binding.root) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        itemView.apply {
            // The adapter must send only UiLocationMessage here; any other UiMessage subtype makes
            // this cast throw ClassCastException.
            val message = uiMessage as UiLocationMessage

            // Set replyMessageView
            binding.replyMessageView.setMessage(message.replyMessage)

            // Set favoriteMessagesIconIv
            binding.favoriteMessagesIconIv.visibility =
                if (message.isFavorite) View.VISIBLE else View.GONE

            // Coil crops the avatar to a circle and shows the default user icon while loading,
            // when loading fails and when senderAvatar is null.
            binding.groupReceivedAudioMessageSenderAvatarIv.load(message.senderAvatar) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }

            // Set forwardedTextMtv
            binding.forwardedTextMtv.visibility =
                if (message.isForwarded) View.VISIBLE else View.GONE

            // Set senderNameMtv
            binding.senderNameMtv.text = message.senderName

            // Set cityNameMtv
            binding.cityNameMtv.text = message.locationCityName.name

            // Set locationMessageTimeMtv
            binding.locationMessageTimeMtv.text = message.time

            // Hands back the position given to bindTo, not one read at click time.
            setOnClickListener {
                onMessageClicked.invoke(message, position)
            }

            // Returning true consumes the long press so no ordinary click follows; messageMcl is
            // passed as the anchor view rather than the whole row.
            setOnLongClickListener {
                onMessageLongClicked.invoke(message, binding.messageMcl)
                true
            }

            // The callback receives replyMessage unchanged, including when it is null.
            binding.replyMessageView.setOnClickListener { onRepliedMessageClicked.invoke(message.replyMessage) }
        }
    }
}
