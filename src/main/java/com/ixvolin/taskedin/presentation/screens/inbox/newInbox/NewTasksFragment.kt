/*
 * Shows the new-tasks inbox tab with rate sorting disabled, using a view model that Koin shares at
 * activity scope.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.newInbox

import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxFragment
import com.ixvolin.taskedin.presentation.screens.inbox.InboxTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The new-tasks tab offers no rate sort.
 */
class NewTasksFragment : BaseInboxFragment(enableRate = false, currentTabs = InboxTabs.NEW) {

    override val viewModel: NewTasksViewModel by sharedViewModel()
}
