/*
 * Configures the FlowRedux store's states. State.Initial is handled by InitialInState and
 * State.Success by RecordingInStateBlock, and both receive this configurator so their handlers
 * share the same CreateTaskStateMachine.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

class StoreConfigurator(val machine: CreateTaskStateMachine) :
    (FlowReduxStoreBuilder<State, CreateTaskActions>) -> Unit {

    override fun invoke(store: FlowReduxStoreBuilder<State, CreateTaskActions>) {

        store.apply {
            inState<State.Initial>(InitialInState(this@StoreConfigurator))
            inState<State.Success>(RecordingInStateBlock(this@StoreConfigurator))
        }

    }
}
