/*
 * Configures the shared sent-task-group screen for the ended tab, hiding remaining days and
 * priority, and takes its view model from Koin's shared (activity-scoped) store so other fragments
 * can reach the same instance.
 */
package com.ixvolin.taskedin.presentation.screens.sent.ended

import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupFragment
import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupViewModel
import com.ixvolin.taskedin.presentation.screens.sent.SentTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EndedTaskGroupFragment : BaseTaskGroupFragment(
    enableRemainingDays = false,
    enablePriority = false,
    currentTabs = SentTabs.ENDED
) {
    override val viewModel: EndedTaskGroupsViewModel by sharedViewModel()

}
