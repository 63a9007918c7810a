/*
 * Holds the states the inbox page renders; only Success carries data, while Loading and Error are
 * singletons.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks.inbox

import com.ixvolin.taskedin.presentation.screens.inbox.InboxData

sealed class MemberInboxTasksState {

    object Loading : MemberInboxTasksState()

    object Error : MemberInboxTasksState()

    data class Success(val data: InboxData) : MemberInboxTasksState()
}
