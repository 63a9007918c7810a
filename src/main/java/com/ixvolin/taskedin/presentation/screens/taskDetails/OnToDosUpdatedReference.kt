/*
 * Wraps onToDosUpdated of a TaskDetailsStateMachine as a bound reference that feeds TaskToDosData,
 * a type from the tasksToDos screen package, into the machine with getState and setState.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onToDosUpdated of TaskDetailsStateMachine
 */
internal class OnToDosUpdatedReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onToDosUpdated",
        "onToDosUpdated(Lcom/ixvolin/taskedin/presentation/screens/tasksToDos/TaskToDosData;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The descriptor ties this reference to onToDosUpdated taking TaskToDosData, a Function0,
     * SetState and a Continuation. invoke forwards the arguments unchanged to the bound receiver.
     */
    suspend operator fun invoke(
        value: TaskToDosData,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onToDosUpdated(value, getState, setState)
    }
}
