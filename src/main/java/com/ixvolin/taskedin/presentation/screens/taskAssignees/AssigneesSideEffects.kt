/*
 * Wires up the assignees screen's side effects. Applied to an in-state builder, it registers one
 * handler per action type, and each handler hands its work to the machine passed in.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class AssigneesSideEffects(
    private val outer: AssigneesMachine
) : (InStateBuilderBlock<TaskAssigneesState, AssigneesAction>) -> Unit {

    /**
     * Nothing is registered until this is called with a builder, which then receives all three
     * onAction handlers.
     */
    override fun invoke(builder: InStateBuilderBlock<TaskAssigneesState, AssigneesAction>) {
        // The state getter is dropped here, so deleteTaskGroup can set state but not read it.
        builder.onAction<AssigneesAction.Delete>(FlatMapPolicy.LATEST) { action, _, setState ->
            outer.deleteTaskGroup(action, setState)
        }
        builder.onAction<AssigneesAction.StopRepeat>(FlatMapPolicy.LATEST) { action, getState, setState ->
            outer.stopRepeat(action, getState, setState)
        }
        builder.onAction<AssigneesAction.PrepareForward>(FlatMapPolicy.LATEST) { action, getState, setState ->
            outer.prepareForward(action, getState, setState)
        }
    }
}
