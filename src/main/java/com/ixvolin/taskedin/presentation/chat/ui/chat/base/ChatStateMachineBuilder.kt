package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

@Suppress("LongMethod")
internal class ChatStateMachineBuilder(
    private val machine: ChatStateMachine
) : (FlowReduxStoreBuilder<ChatState, BaseChatAction>) -> Unit {

    /**
     * These collectors run in any state, so their flows stay collected while the store runs;
     * state-specific handling is registered last through inState.
     */
    override fun invoke(builder: FlowReduxStoreBuilder<ChatState, BaseChatAction>) {
        builder.collectWhileInAnyState(
            machine.roomDetailsFlow,
            handler = RoomDetailsCollector()
        )

        builder.collectWhileInAnyState(
            machine.roomManager.roomPictureFlow,
            handler = RoomPictureCollector()
        )

        builder.collectWhileInAnyState(
            machine.messagesFlow,
            handler = MessagesCollector()
        )

        // Presence is collected only when receiptUserId is non-null; otherwise no presence updates
        // reach the state.
        machine.receiptUserId?.let {
            builder.collectWhileInAnyState(
                machine.roomManager.getUserPresence(it),
                handler = PresenceCollector(this, builder)
            )
        }

        builder.collectWhileInAnyState(
            machine.roomManager.getIndications(machine.roomId),
            handler = IndicationsCollector(this)
        )

        // Only messages sent under this key are received here.
        builder.collectWhileInAnyState(
            machine.communicationFlow.receive("DOWNLOAD_FILE_COMMUNICATION_KEY"),
            handler = CommunicationCollector(machine)
        )

        builder.inState(ChatStateFilter, InStateHandler(this))

    }

}
