/*
 * Wraps ChatStateMachine.onResetPlayer as a function reference bound to the given machine. Arity 4
 * counts the action, the state getter, SetState and the continuation named in the descriptor.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetPlayerReference(machine: ChatStateMachine) :
    FunctionReferenceImpl(
        4,
        machine,
        ChatStateMachine::class.java,
        "onResetPlayer",
        "onResetPlayer(Lcom/ixvolin/taskedin/presentation/chat/ui/chat/base/BaseChatAction\$ResetPlayer;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {

    /**
     * Casts the stored receiver back to the machine and forwards all three arguments.
     */
    @Suppress("ExplicitThis")
    suspend operator fun invoke(
        player: BaseChatAction.ResetPlayer,
        function: () -> ChatState,
        state: SetState<ChatState>
    ) = (this.receiver as ChatStateMachine).onResetPlayer(player, function, state)
}
