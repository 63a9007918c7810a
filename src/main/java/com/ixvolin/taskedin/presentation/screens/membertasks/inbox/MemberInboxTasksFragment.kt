/*
 * Shows a member's inbox tasks as a page inside a parent fragment and shares that parent's
 * MemberTasksViewModel. Once the view exists, it observes the view model's inbox state and
 * switches among the loading, error, empty and success panels, passing successful data to an
 * InboxController. A task click navigates to the task details screen through the outer navigation
 * controller, and the retry button calls the view model's inboxTryAgain.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MemberTasksPageFragmentBinding
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.screens.inbox.InboxController
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksFragmentDirections
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksViewModel
import com.ixvolin.taskedin.util.homeOuterNavigation
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberInboxTasksFragment :
    Fragment(R.layout.member_tasks_page_fragment) {

    /**
     * This is lazy so that requireParentFragment runs only on first use, after the fragment is
     * attached; it throws if called earlier. Resolving the view model from the parent's store
     * gives all pages under that parent the same instance.
     */
    private val viewModel by lazy {
        (requireParentFragment() as ViewModelStoreOwner).getViewModel<MemberTasksViewModel>()
    }

    private val binding by viewBinding<MemberTasksPageFragmentBinding> {
        MemberTasksPageFragmentBinding.bind(it)
    }

    /**
     * The controller is built when the fragment is constructed, and its click callbacks are method
     * references that route back into this fragment.
     */
    private val inboxController = InboxController(
        ::onTaskClicked,
        ::onReportClicked
    )

    private val outerNavController by homeOuterNavigation()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tasksRv.setController(inboxController)

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState never touches the binding without a view.
        viewModel.inboxStateLiveData.observe(viewLifecycleOwner) {
            renderState(it)
        }
        binding.tryAgainMBtn.setOnClickListener { viewModel.inboxTryAgain() }
    }

    private fun renderState(it: MemberInboxTasksState) = when (it) {
        MemberInboxTasksState.Error -> showError()
        MemberInboxTasksState.Loading -> showLoading()
        is MemberInboxTasksState.Success -> showSuccess(it)
    }

    private fun showSuccess(state: MemberInboxTasksState.Success) {
        // The success and empty panels are exclusive: a task list of size zero shows only the
        // empty panel, yet the data is still handed to the controller.
        binding.successViewCl.setViability(state.data.tasks.isNotEmpty())
        binding.emptyViewCl.setViability(state.data.tasks.isEmpty())
        binding.loadingPb.setViability(false)
        binding.errorViewCl.setViability(false)
        inboxController.setData(state.data)
    }

    private fun showLoading() {
        binding.successViewCl.setViability(false)
        binding.loadingPb.setViability(true)
        binding.errorViewCl.setViability(false)
        binding.emptyViewCl.setViability(false)
    }

    private fun showError() {
        binding.successViewCl.setViability(false)
        binding.loadingPb.setViability(false)
        binding.errorViewCl.setViability(true)
        binding.emptyViewCl.setViability(false)
    }

    private fun onTaskClicked(task: TaskUi.Valid) {
        // Task and group ids are wrapper types, unwrapped through their id fields and turned into
        // strings for the navigation arguments.
        val groupId = task.groupId.id.toString()

        outerNavController.safeNavigate(
            MemberTasksFragmentDirections
                .actionMemberTasksFragmentToInboxTaskDetails(
                    task.id.id.toString(),
                    task.title.title,
                    null,
                    false,
                    groupId
                )
        )
    }

    private fun onReportClicked(task: TaskUi.Invalid) {
    }

}
