/*
 * Models the sent-tasks page as exactly one of loading, error, or success carrying task group
 * data.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks.sent

import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupData

sealed class MemberSentTasksState {

    object Loading : MemberSentTasksState()
    object Error : MemberSentTasksState()
    data class Success(val data: TaskGroupData) : MemberSentTasksState()
}
