package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import com.ixvolin.taskedin.databinding.LoadingMoreMessagesItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

/**
 * The loading row at the top of a chat while older messages load: it shows its layout only.
 */
class LoadingMoreMessagesViewHolder(
    binding: LoadingMoreMessagesItemLayoutBinding,
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) = Unit
}
