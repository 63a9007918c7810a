/*
 * Suspend function object that forwards the incoming Uri, the current-state getter and the
 * SetState unchanged to the machine's onReceiveRecordUri, so that call can be passed where this
 * function type is expected.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.net.Uri
import com.dranolio.flowredux.dsl.SetState

internal class RecordUriHandler(
    private val machine: TaskRequestDetailsStateMachine
) : suspend (Uri, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit {
    override suspend fun invoke(
        input: Uri,
        state: () -> TaskRequestDetailsState,
        set: SetState<TaskRequestDetailsState>
    ) {
        machine.onReceiveRecordUri(
            input,
            state,
            set
        )
    }
}
