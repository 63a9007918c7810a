/*
 * Registers the side effect that handles Fetch actions while the machine is in a given state.
 * invoke builds one builder from the block's own state check, the Fetch action class, the LATEST
 * policy and a handler. It then appends that builder to the block's side-effect list, and the
 * handler passes the work on to the machine held in blocks.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.dranolio.flowredux.dsl.OnActionInStateSideEffectBuilder
import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.Lambda

internal class FetchStateBlock(private val blocks: InboxDetailsStateMachineBlocks) :
    Lambda<Unit>(1), (InStateBuilderBlock<InboxDetailsState, InboxDetailsActions>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<InboxDetailsState, InboxDetailsActions>) {
        // The handler passes the action, setState and getState in that order, and always passes
        // false as the last argument.
        val handler: suspend (InboxDetailsActions.Fetch, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit =
            { action, getState, setState ->
                blocks.machine.fetchInboxDetails(action, setState, getState, false)
            }
        // Registers the Fetch handler, cancelling the previous one on each new action
        val builder = OnActionInStateSideEffectBuilder(
            block._isInState,
            InboxDetailsActions.Fetch::class,
            FlatMapPolicy.LATEST,
            handler
        )
        block._inStateSideEffectBuilders.add(builder)
    }
}
