package com.ixvolin.taskedin.presentation.screens.inbox.completed

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxFragment
import com.ixvolin.taskedin.presentation.screens.inbox.InboxTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Completed tab offers no remaining-days sort, and the view model is shared with the host scope.
 */
class CompletedTasksFragment : BaseInboxFragment(
    enableRemainingDays = false,
    currentTabs = InboxTabs.COMPLETED
) {
    override val viewModel: CompletedTasksViewModel by sharedViewModel()
}
