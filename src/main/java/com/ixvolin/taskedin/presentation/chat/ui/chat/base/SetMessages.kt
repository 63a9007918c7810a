/*
 * Applies a loaded message page to the state through the MessagesUpdate reducer, so (list, true)
 * shows the list and marks the last page.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

internal suspend fun SetMessages(
    result: Pair<List<UiMessage>, Boolean>,
    getState: () -> ChatState,
    setState: SetState<ChatState>
) = setState {
    MessagesUpdate(result)(this)
}
