/*
 * Shows the sent-tasks tab of a member's task screen. It observes sent state from a view model
 * shared with the parent fragment. Each state update switches between the loading, error, empty
 * and list views, and passes task group data to the list controller. Taps on valid groups navigate
 * through the outer navigation controller to the assignees screen. The retry button asks the view
 * model to load again.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks.sent

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MemberTasksPageFragmentBinding
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksFragmentDirections
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksViewModel
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupController
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.util.homeOuterNavigation
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberSentTasksFragment : Fragment(R.layout.member_tasks_page_fragment) {
    // Shared with the parent fragment so both tabs use the same view model
    private val viewModel by lazy { requireParentFragment().getViewModel<MemberTasksViewModel>() }
    /**
     * Navigation actions come from MemberTasksFragmentDirections, so they run on the outer
     * controller that hosts the parent destination, not on this tab's own controller.
     */
    private val outerNavController: NavController by homeOuterNavigation()
    private val binding by viewBinding(MemberTasksPageFragmentBinding::bind)
    /**
     * The controller is built with the fragment, and its method references route list clicks back
     * into this fragment's handlers.
     */
    private val taskGroupController = TaskGroupController(
        this::onTaskClicked,
        this::onReportClicked
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tasksRv.setController(taskGroupController)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState never touches a binding whose view is gone.
        viewModel.sentStateLiveData.observe(viewLifecycleOwner, this::renderState)
        binding.tryAgainMBtn.setOnClickListener {
            viewModel.sentTryAgain()
        }
    }

    /**
     * The when over the sealed state is exhaustive, so adding a new state forces a new branch
     * here.
     */
    private fun renderState(state: MemberSentTasksState) {
        when (state) {
            MemberSentTasksState.Error -> showError()
            MemberSentTasksState.Loading -> showLoading()
            is MemberSentTasksState.Success -> showSuccess(state)
        }
    }

    private fun showSuccess(state: MemberSentTasksState.Success) {
        // A success with zero tasks shows the empty view instead of the list. Exactly one of the
        // two is visible.
        binding.successViewCl.setViability(state.data.tasks.isNotEmpty())
        binding.emptyViewCl.setViability(state.data.tasks.isEmpty())

        binding.loadingPb.setViability(false)
        binding.errorViewCl.setViability(false)
        // Data is set even when the list is empty, so the controller always holds the latest
        // result.
        taskGroupController.setData(state.data)
    }

    /**
     * Every show function sets all four containers, so no view from the previous state stays
     * visible.
     */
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

    private fun onTaskClicked(task: TaskGroupUi.Valid) {
        when (task) {
            is TaskGroupUi.Valid.InProgressTaskGroup -> {
                // The two branches differ only in the fourth argument, which is false here and
                // true for ended groups.
                outerNavController.safeNavigate(
                    MemberTasksFragmentDirections.actionMemberTasksFragmentToAssigneesFragment(
                        task.groupId.id.toString(),
                        task.referenceCount,
                        task.title.title,
                        false,
                        null,
                        false,
                    )
                )
            }

            is TaskGroupUi.Valid.EndedTaskGroup -> {
                outerNavController.safeNavigate(
                    MemberTasksFragmentDirections.actionMemberTasksFragmentToAssigneesFragment(
                        task.groupId.id.toString(),
                        task.referenceCount,
                        task.title.title,
                        true,
                        null,
                        false,
                    )
                )
            }

        }

    }

    /**
     * Reporting an invalid group only shows a short confirmation toast.
     */
    private fun onReportClicked(task: TaskGroupUi.Invalid) {
        Toast.makeText(requireContext(), "Thanks for reporting", Toast.LENGTH_SHORT
        ).show()
    }
}
