/*
 * Binds one TaskDetailsStateMachine to its stopRepeat method as a callable function object, so
 * calling it runs stopRepeat on that machine with the given action, getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopRepeatFunction(machine: TaskDetailsStateMachine) :
    FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "stopRepeat",
        "stopRepeat(Lcom/ixvolin/taskedin/presentation/screens/taskDetails/TaskDetailsActions\$StopRepeat;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The call suspends until stopRepeat returns, and its result becomes invoke's result.
     */
    suspend operator fun invoke(
        action: TaskDetailsActions.StopRepeat,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) = (receiver as TaskDetailsStateMachine).stopRepeat(action, getState, setState)
}
