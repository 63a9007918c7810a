/*
 * Wraps ChatStateMachine.onStopRecord as a function reference bound to the given machine. Arity 4
 * counts the action, the state getter, SetState and the continuation named in the descriptor.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopRecordReference(machine: ChatStateMachine) :
    FunctionReferenceImpl(
        4,
        machine,
        ChatStateMachine::class.java,
        "onStopRecord",
        "onStopRecord(Lcom/ixvolin/taskedin/presentation/chat/ui/chat/base/BaseChatAction\$StopRecord;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {

    /**
     * Casts the stored receiver back to the machine and forwards all three arguments.
     */
    @Suppress("ExplicitThis")
    suspend operator fun invoke(
        record: BaseChatAction.StopRecord,
        function: () -> ChatState,
        state: SetState<ChatState>
    ) = (this.receiver as ChatStateMachine).onStopRecord(record, function, state)
}
