package com.ixvolin.taskedin.presentation.screens.inbox.ended

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxFragment
import com.ixvolin.taskedin.presentation.screens.inbox.InboxTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * EndedTasks is a tab that shows ended tasks by multiple filters managed by [EndedTasksViewModel]
 */
internal class EndedTasksFragment : BaseInboxFragment(false, currentTabs = InboxTabs.ENDED) {

    /**
     * Shared with the host activity, so fragments there reuse one EndedTasksViewModel instance.
     */
    override val viewModel: EndedTasksViewModel by sharedViewModel()

}
