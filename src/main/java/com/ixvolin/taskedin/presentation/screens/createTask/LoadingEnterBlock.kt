/*
 * Configures an in-state builder block so that entering the state being built runs the machine's
 * onEnterLoadingState handler.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class LoadingEnterBlock(private val machine: CreateTaskStateMachine) :
    (InStateBuilderBlock<State, CreateTaskActions>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<State, CreateTaskActions>) {
        // The bound method reference keeps the handler tied to the machine passed to the
        // constructor.
        builder.onEnter(
            block = machine::onEnterLoadingState
        )
    }

}
