/*
 * Registers, on the builder it is given, an onEnter handler that hands the state getter and setter
 * to the parent's machine fetch.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal class FetchOnEnterBlock(
    private val parent: TaskRequestsStateMachineBlock,
) : (InStateBuilderBlock<State, Actions>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<State, Actions>): Unit = with(builder) {
        // The machine is read from the parent when this block is invoked, not when the block is
        // constructed.
        onEnter(
            block = FetchFunction(this@FetchOnEnterBlock.parent.machine)
        )
    }
}
