/*
 * Stores a newly received room in chat state through a room reducer.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.Room
import com.dranolio.flowredux.dsl.SetState

internal class RoomUpdateLambda {
    suspend operator fun invoke(
        room: Room,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        // A fresh reducer is built for each update.
        setState { currentState -> RoomStateReducer(room).invoke(currentState) }
    }
}
