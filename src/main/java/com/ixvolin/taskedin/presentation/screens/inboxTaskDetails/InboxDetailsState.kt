/*
 * Sealed set of screen states: loading, error, or loaded task details with a refresh flag and
 * optional recording-playback state.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskDetailsUi

sealed class InboxDetailsState {
    object Loading : InboxDetailsState()
    /**
     * Playback state defaults to null, so a Success can be built before any recording is played.
     */
    data class Success(
        val taskDetails: TaskDetailsUi,
        val isRefreshing: Boolean,
        val playRecordState: PlayRecordState? = null,
    ) : InboxDetailsState()
    object Error : InboxDetailsState()
}
