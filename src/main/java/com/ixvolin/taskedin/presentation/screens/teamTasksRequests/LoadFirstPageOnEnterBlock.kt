/*
 * Registers, on the given builder, an onEnter handler that runs loadFirstPage on the parent's
 * machine with the state getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal class LoadFirstPageOnEnterBlock(
    private val parent: TaskRequestsStateMachineBlock,
) : (InStateBuilderBlock<State, Actions>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<State, Actions>): Unit = with(builder) {
        onEnter(
            block = LoadFirstPageFunction(
                machine = this@LoadFirstPageOnEnterBlock.parent.machine,
            ),
        )
    }
}
