/*
 * Sets up the task-requests store's behaviour while it is in State.Content.
 * TaskRequestsStoreBuilder invokes it as the inState<State.Content> block. It registers
 * action-triggered side effects and two flow collectors on the given InStateBuilderBlock, each
 * guarded by _isInState. Every effect except RefreshEffect is built on outer.machine.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.dranolio.flowredux.dsl.OnActionInStateSideEffectBuilder

class BlockSix (
    private val outer: TaskRequestsStoreBuilder
): InStateBuilderBlock<State, Actions>.() -> Unit{
    override fun invoke(p1: InStateBuilderBlock<State, Actions>) {
        p1.run {
            // Paging, refresh and employee waiting register with LATEST, while accept and forward
            // register with MERGE.
            _inStateSideEffectBuilders.add(
                OnActionInStateSideEffectBuilder(
                    _isInState, Actions.LoadNextPage::class, FlatMapPolicy.LATEST, LoadNextPageEffect(outer.machine)
                )
            )
            _inStateSideEffectBuilders.add(
                OnActionInStateSideEffectBuilder(
                    _isInState, Actions.Refresh::class, FlatMapPolicy.LATEST, RefreshEffect()
                )
            )
            _inStateSideEffectBuilders.add(
                OnActionInStateSideEffectBuilder(_isInState, Actions.Accept::class, FlatMapPolicy.MERGE, AcceptEffect(outer.machine))
            )
            // Rejections arrive through rejectTaskFlow rather than an action, and are collected
            // only while in Content.
            collectWhileInState(outer.machine.rejectTaskFlow, FlatMapPolicy.MERGE, RejectTaskCollector(outer.machine))
            _inStateSideEffectBuilders.add(
                OnActionInStateSideEffectBuilder(_isInState, Actions.Forward::class, FlatMapPolicy.MERGE, ForwardEffect(outer.machine))
            )
            _inStateSideEffectBuilders.add(
                OnActionInStateSideEffectBuilder(_isInState, Actions.WaitForSelectedEmployee::class, FlatMapPolicy.LATEST, WaitForEmployeeEffect(outer.machine))
            )
            // selectedUserFlow() is called once, when this block is invoked, not on every state
            // entry.
            collectWhileInState(outer.machine.selectedUserFlow(), FlatMapPolicy.MERGE, SelectedUserCollector(outer.machine))
        }
    }
}
