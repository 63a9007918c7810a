/*
 * Configures the chat store so that room details, room picture, messages, presence, indications
 * and downloaded-file URIs are collected whatever the state is and turned into state updates. It
 * then registers the action handlers, which also apply in any state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.net.Uri
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

@Suppress("LongMethod")
internal class ChatStateMachineBuilder(
    internal val machine: ChatStateMachine
) : (FlowReduxStoreBuilder<ChatState, BaseChatAction>) -> Unit {

    override fun invoke(builder: FlowReduxStoreBuilder<ChatState, BaseChatAction>) {
        builder.collectWhileInAnyState(
            machine.roomDetailsFlow,
            block = RoomUpdateLambda()::invoke
        )

        builder.collectWhileInAnyState(
            machine.roomManager.roomPictureFlow,
            block = { imageUrl, _, setState -> setState(ImageUrlStateReducer(imageUrl)) }
        )

        builder.collectWhileInAnyState(
            machine.messagesFlow,
            block = ::SetMessages
        )

        // Presence is collected only when receiptUserId is non-null, so with null no presence
        // updates reach the state.
        machine.receiptUserId?.let {
            builder.collectWhileInAnyState(
                machine.roomManager.getUserPresence(it),
                block = PresenceUpdateLambda(machine)::invoke
            )
        }

        builder.collectWhileInAnyState(
            machine.roomManager.getIndications(machine.roomId),
            block = { indications, getState, setState ->
                HandleIndications(indications, getState, setState, machine)
            }
        )

        // Values received under the download key pass through UriFilterFlow, then each is cast to
        // Uri before HandleReceiveRecordUri gets the machine and the state accessors.
        builder.collectWhileInAnyState(
            UriFilterFlow(machine.communicationFlow.receive("DOWNLOAD_FILE_COMMUNICATION_KEY")),
            block = { uri, getState, setState ->
                HandleReceiveRecordUri(machine, uri as Uri, getState, setState)
            }
        )

        builder.inState(AcceptAnyState, ChatActionHandlers(this))

    }

}
