package com.ixvolin.taskedin.presentation.screens.inbox.completed

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxFragment
import com.ixvolin.taskedin.presentation.screens.inbox.InboxTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Completed tab hides member avatars, and the view model is shared with the host scope.
 */
class CompletedTasksFragment : BaseInboxFragment(
    printMemberAvatar = false,
    currentInboxTab = InboxTabs.COMPLETED
) {
    override val viewModel: CompletedTasksViewModel by sharedViewModel()
}
