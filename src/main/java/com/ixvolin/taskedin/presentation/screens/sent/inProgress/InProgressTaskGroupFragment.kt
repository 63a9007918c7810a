/*
 * Binds the in-progress tab to the shared task-group screen and gets its view model through Koin's
 * sharedViewModel, so the instance is scoped to the host activity.
 */
package com.ixvolin.taskedin.presentation.screens.sent.inProgress

import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupFragment
import com.ixvolin.taskedin.presentation.screens.sent.SentTabs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InProgressTaskGroupFragment :
    BaseTaskGroupFragment(currentTabs = SentTabs.IN_PROGRESS) {

    override val viewModel by sharedViewModel<InProgressTaskGroupsViewModel>()

}
