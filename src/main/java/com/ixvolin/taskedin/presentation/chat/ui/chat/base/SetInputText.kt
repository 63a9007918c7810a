/*
 * Stores the given text as the chat input, replacing whatever was there.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState

internal suspend fun SetInputText(
    text: String,
    getState: () -> ChatState,
    setState: SetState<ChatState>
) = setState {
    copy(inputText = text)
}
