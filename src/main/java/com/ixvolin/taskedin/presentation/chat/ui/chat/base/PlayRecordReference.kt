/*
 * Wraps ChatStateMachine.onPlayRecord as a function reference bound to the given machine. Arity 4
 * counts the action, the state getter, SetState and the continuation named in the descriptor.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayRecordReference(machine: ChatStateMachine) :
    FunctionReferenceImpl(
        4,
        machine,
        ChatStateMachine::class.java,
        "onPlayRecord",
        "onPlayRecord(Lcom/ixvolin/taskedin/presentation/chat/ui/chat/base/BaseChatAction\$PlayRecord;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {

    /**
     * Casts the stored receiver back to the machine and forwards all three arguments.
     */
    @Suppress("ExplicitThis")
    suspend operator fun invoke(
        record: BaseChatAction.PlayRecord,
        function: () -> ChatState,
        state: SetState<ChatState>
    ) = (this.receiver as ChatStateMachine).onPlayRecord(record, function, state)
}
