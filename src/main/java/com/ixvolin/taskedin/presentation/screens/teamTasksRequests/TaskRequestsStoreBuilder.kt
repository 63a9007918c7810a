/*
 * Assembles the store. machine.dataFlow() is collected in every state through BlockOne, and each
 * listed state gets its own block. The LoadingFromLocal, ForNotify and Content blocks receive this
 * builder so they can reach machine.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

class TaskRequestsStoreBuilder (
    val machine: TaskRequestsStateMachine
) : FlowReduxStoreBuilder<State, Actions>.() -> Unit{
    override fun invoke(p1: FlowReduxStoreBuilder<State, Actions>) {
        p1.collectWhileInAnyState(machine.dataFlow(), block = BlockOne(machine))

        p1.inState<State.LoadingFromLocal>(BlockTwo(this))

        p1.inState<State.Loading.ForNotify>(BlockThree(this))

        p1.inState<State.Empty>(BlockFour)

        p1.inState<State.Loading>(BlockFive)

        p1.inState<State.Content>(BlockSix(this))
    }
}
