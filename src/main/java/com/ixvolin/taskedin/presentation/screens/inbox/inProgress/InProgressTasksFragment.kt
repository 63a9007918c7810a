package com.ixvolin.taskedin.presentation.screens.inbox.inProgress

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxFragment
import com.ixvolin.taskedin.presentation.screens.inbox.InboxTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 *
 * InProgressTasksFragment is a facade Fragment to BaseInboxFragment, with all layout settings and initializing ViewModel
 *
 */

class InProgressTasksFragment :
    BaseInboxFragment(
        enableRate = false,
        currentTabs = InboxTabs.IN_PROGRESS
    ) {
    /**
     * Shared through Koin with the host activity, so every fragment of that activity gets this
     * same ViewModel instance.
     */
    override val viewModel: InProgressTasksViewModel by sharedViewModel()
}
