/*
 * Builds a state reducer from a loaded page: the pair's first part replaces the messages, the
 * second sets isLastPage, and both loading flags are cleared.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

internal fun MessagesUpdate(result: Pair<List<UiMessage>, Boolean>): (ChatState).() -> ChatState =
    {
        copy(
            isMessagesLoading = false,
            messages = result.first,
            isMessageLoadingMore = false,
            isLastPage = result.second
        )
    }
