/*
 * Wraps onInitPlayer of one TaskDetailsStateMachine as a bound callable reference, so the handler
 * can be passed around as a function value that takes an InitPlayer action together with getState
 * and setState.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onInitPlayer of TaskDetailsStateMachine
 */
internal class OnInitPlayerReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onInitPlayer",
        "onInitPlayer(Lcom/ixvolin/taskedin/presentation/screens/taskDetails/TaskDetailsActions\$InitPlayer;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The arity of 4 counts the action, getState, setState and the Continuation that the
     * descriptor lists. The cast on receiver holds because the constructor binds a
     * TaskDetailsStateMachine.
     */
    suspend operator fun invoke(
        action: TaskDetailsActions.InitPlayer,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onInitPlayer(action, getState, setState)
    }
}
