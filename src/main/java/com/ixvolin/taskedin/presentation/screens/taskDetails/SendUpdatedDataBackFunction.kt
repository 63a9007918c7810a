/*
 * Exposes TaskDetailsStateMachine.sendUpdatedDataBack as a function object bound to one machine
 * instance, so invoking it forwards the action, state getter and SetState to that machine.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 4 and the descriptor both count the Continuation that the suspend target takes
 * after its three declared parameters.
 */
internal class SendUpdatedDataBackFunction(machine: TaskDetailsStateMachine) :
    FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "sendUpdatedDataBack",
        "sendUpdatedDataBack(Lcom/ixvolin/taskedin/presentation/screens/taskDetails/TaskDetailsActions\$SendUpdatedDataBack;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * receiver is the machine given to the constructor, so the cast holds.
     */
    suspend operator fun invoke(
        action: TaskDetailsActions.SendUpdatedDataBack,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) = (receiver as TaskDetailsStateMachine).sendUpdatedDataBack(action, getState, setState)
}
