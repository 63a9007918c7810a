/*
 * Drives a task-group search screen. Each edit of the search field sends the trimmed text to the
 * view model, whose state LiveData picks which of three views is visible: the initial hint, the
 * empty view or the result list. Results go to a controller whose click callback opens the
 * assignees screen for the tapped group. The list's scroll state is saved into the view model in
 * onStop and handed back in onViewCreated, so it survives the view being rebuilt.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskGroupSearchFragmentBinding
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Empty
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Initial
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Success
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.showSoftInput
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskGroupSearchFragment :
    Fragment(R.layout.task_group_search_fragment) {
    val viewModel by viewModel<TaskGroupSearchViewModel>()
    private val binding by viewBinding(TaskGroupSearchFragmentBinding::bind)
    /**
     * Lazy, so one controller is built per fragment instance and reused if the view is recreated;
     * row clicks are routed to onTaskClicked.
     */
    private val taskGroupController: TaskGroupSearchController by lazy {
        TaskGroupSearchController(::onTaskClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands back the state saved in onStop so returning to this screen keeps the list
        // position.
        binding.searchErv.layoutManager?.onRestoreInstanceState(viewModel.layoutManagerState)

        binding.seacrhEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed before searching, so "  abc " searches "abc" and whitespace-only input
                // searches an empty string.
                viewModel.search(s.toString().trim())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {//NA
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {//NA
            }

        })

        binding.searchErv.setController(taskGroupController)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and never touch a
        // stale binding; a state matching no branch leaves the views as they are.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner
        ) { state ->
            when {
                state == Initial -> {
                    showInitial()
                }
                state == Empty -> {
                    showEmpty()
                }
                // Checked with is rather than == because the result list has to be read from the
                // state.
                state is Success -> {
                    showSuccess(state.data)
                }
            }
        }

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens each time the screen resumes, ready for typing.
        binding.seacrhEt.showSoftInput()
    }

    override fun onPause() {
        super.onPause()
        binding.seacrhEt.hideSoftInput()
    }

    override fun onStop() {
        super.onStop()
        // Kept in the view model, which outlives this view, so onViewCreated can restore it later.
        viewModel.layoutManagerState =
            binding.searchErv.layoutManager?.onSaveInstanceState()
    }

    /**
     * Each show function sets all three views, so exactly one of them is visible after any state.
     */
    private fun showInitial() {
        binding.emptyViewCl.visibility = View.GONE
        binding.searchErv.visibility = View.GONE
        binding.initialTv.visibility = View.VISIBLE
    }

    private fun showSuccess(data: List<TaskGroupUi>) {
        binding.initialTv.visibility = View.GONE
        binding.emptyViewCl.visibility = View.GONE
        binding.searchErv.visibility = View.VISIBLE
        // Rows are handed to the controller only after the list is made visible.
        taskGroupController.setData(data)
    }

    private fun showEmpty() {
        binding.initialTv.visibility = View.GONE
        binding.emptyViewCl.visibility = View.VISIBLE
        binding.searchErv.visibility = View.GONE
    }

    /**
     * Only the in-progress and ended variants navigate; any other kind of group does nothing. The
     * two calls differ only in isEndedTask.
     */
    private fun onTaskClicked(task: TaskGroupUi.Valid) {
        if (task is TaskGroupUi.Valid.InProgressTaskGroup) {
            findNavController().safeNavigate(
                TaskGroupSearchFragmentDirections
                    .actionTaskGroupSearchFragmentToTaskAssigneesFragment(
                    taskId = task.groupId.id.toString(),
                    assigneesCount = task.referenceCount,
                    taskTitle = task.title.title,
                    isEndedTask = false,
                    notificationId = null,
                    havePermissionToEdit = true
                )
            )
        } else if (task is TaskGroupUi.Valid.EndedTaskGroup) {
            findNavController().safeNavigate(
                TaskGroupSearchFragmentDirections
                    .actionTaskGroupSearchFragmentToTaskAssigneesFragment(
                    taskId = task.groupId.id.toString(),
                    assigneesCount = task.referenceCount,
                    taskTitle = task.title.title,
                    isEndedTask = true,
                    notificationId = null,
                    havePermissionToEdit = true
                )
            )
        }
    }
}
