/*
 * Shows one page-loaded, sortable list of task groups and renders each TaskGroupState into exactly
 * one of four panels: loading, empty, error or success. Paging and scroll position are kept on the
 * view model, so they survive the view being recreated: the EndlessScroller is reattached in
 * onViewCreated, and the layout-manager state is saved in onStop and restored on the next
 * onViewCreated. To sort, a request from the shared SentTaskViewModel opens the sort screen with
 * this fragment's token and communicationKey. The reply comes back through Communication, is
 * matched on that token and is dispatched as a sort action.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskGroupsTasksPageLayoutBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragmentDirections
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment.TaskGroupSorting
import com.ixvolin.taskedin.util.EndlessScroller
import com.ixvolin.taskedin.util.allDataChanges
import com.ixvolin.taskedin.util.firstVisiblePosition
import com.ixvolin.taskedin.util.homeOuterNavigation
import com.ixvolin.taskedin.util.isReverse
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The four enable flags are only passed on to the sort screen. currentTabs must equal the tab in
 * the shared sort request before this fragment opens sorting.
 */
abstract class BaseTaskGroupFragment(
    private val enableRemainingDays: Boolean = true,
    private val enablePriority: Boolean = true,
    private val enableTitle: Boolean = true,
    private val enableEndDate: Boolean = true,
    private val currentTabs: SentTabs
) : StateFragment<TaskGroupState, TaskGroupAction, Unit>(R.layout.task_groups_tasks_page_layout) {

    /**
     * Besides state, this view model holds endlessScroller and layoutManagerState, which outlive
     * this fragment's views.
     */
    protected abstract override val viewModel: BaseTaskGroupViewModel

    private val binding by viewBinding(TaskGroupsTasksPageLayoutBinding::bind)

    private val outerNavController: NavController by homeOuterNavigation()
    private val communication: Communication by inject()

    /**
     * Built once per fragment instance rather than per view, so the same controller is set on
     * every recreated RecyclerView.
     */
    private val taskGroupController = TaskGroupController(
        onTaskClicked = ::onTaskClicked,
        onReportClicked = ::onReportClicked
    )

    private val sentTaskViewModel: SentTaskViewModel by sharedViewModel()

    /**
     * Subclasses with different simple class names get different tokens, which lets each one
     * ignore sort replies meant for another.
     */
    private val sortToken = javaClass.simpleName


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        restoreLayoutManager()

        backToTopIfChanged()


        binding.taskGroupsRv.setController(taskGroupController) // TODO can we remove this


        // A scroller already on the view model means the view was recreated. Reattaching it to the
        // new RecyclerView keeps its paging progress instead of starting over.
        if (viewModel.endlessScroller == null) {
            restartLoadMoreListener() // Very Important
        } else {
            binding.taskGroupsRv.addOnScrollListener(viewModel.endlessScroller!!)
        }


        // Only pairs of (token, sorting) sent under this fragment's key get through
        communication.receivePair<String, TaskGroupSorting>(communicationKey)
            .onEach { pair ->
                if (pair.first == sortToken) {
                    // Each sorting value maps to one sort action; any other value is ignored.
                    when (pair.second) {
                        TaskGroupSorting.REMAINING_DAYS -> viewModel.dispatch(SortByRemainingDays)
                        TaskGroupSorting.PRIORITY -> viewModel.dispatch(SortByPriority)
                        TaskGroupSorting.TITLE -> viewModel.dispatch(SortByTitle)
                        TaskGroupSorting.END_DATE -> viewModel.dispatch(SortByEndDate)
                        TaskGroupSorting.LATEST -> viewModel.dispatch(SortByLatest)
                        else -> Unit
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Saving here pairs with restoreLayoutManager in onViewCreated, so the list position comes
     * back after the view is rebuilt.
     */
    override fun onStop() {
        super.onStop()
        saveLayoutManager()
    }

    override fun renderState(state: TaskGroupState) = when (state) {
        LoadingFirstPage -> showLoading()
        Empty -> showEmpty()
        is Error -> showError()
        is Success -> showSuccess(state)
    }

    override fun onEffect(effect: Unit) {}

    private fun showLoading() {
        binding.loadingPb.visibility = View.VISIBLE
        binding.successViewCl.visibility = View.GONE
        binding.emptyViewCl.visibility = View.GONE
        binding.errorViewCl.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loadingPb.visibility = View.GONE
        binding.successViewCl.visibility = View.GONE
        binding.emptyViewCl.visibility = View.VISIBLE
        binding.errorViewCl.visibility = View.GONE
    }

    private fun showError() {
        binding.loadingPb.visibility = View.GONE
        binding.successViewCl.visibility = View.GONE
        binding.emptyViewCl.visibility = View.GONE
        binding.errorViewCl.visibility = View.VISIBLE
    }

    private fun showSuccess(state: Success) {
        binding.loadingPb.visibility = View.GONE
        binding.successViewCl.visibility = View.VISIBLE
        binding.emptyViewCl.visibility = View.GONE
        binding.errorViewCl.visibility = View.GONE

        // The counter shows loaded items against the total, for example 20 tasks loaded of 57.
        binding.counter.setCurrentCount(state.data.tasks.size)
        binding.counter.setTotalCount(state.data.totalCount.toInt())
        binding.counter.setLabel(getString(R.string.tasks))


        taskGroupController.setData(state.data)

        // A sort change swaps in a fresh scroller, so its paging state starts over for the
        // re-sorted list.
        if (state.isSortChanged) {
            restartLoadMoreListener()
        }
    }

    private fun setupListeners() {
        // Sorting opens only when the request is flagged openSort, targets this fragment's tab and
        // the state is Success, since the current sort is read from the loaded data.
        sentTaskViewModel.sentSortLiveData.observe(viewLifecycleOwner) {
            if (it?.openSort == true && it.currentTab == currentTabs) {
                (viewModel.currentState() as? Success)?.let { state ->
                    navigateToSort(state.data.currentSort)
                }
            }
        }
    }

    /**
     * Only in-progress and ended groups navigate; they differ only in isEndedTask, and any
     * other valid group does nothing.
     */
    private fun onTaskClicked(task: TaskGroupUi.Valid) {
        if (task is TaskGroupUi.Valid.InProgressTaskGroup) {
            outerNavController.safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTaskAssigneesFragment(
                    taskId = task.groupId.id.toString(),
                    assigneesCount = task.referenceCount,
                    taskTitle = task.title.title,
                    isEndedTask = false,
                    null,
                    havePermissionToEdit = true,
                ))
        } else if (task is TaskGroupUi.Valid.EndedTaskGroup) {
            outerNavController.safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTaskAssigneesFragment(
                    taskId = task.groupId.id.toString(),
                    assigneesCount = task.referenceCount,
                    taskTitle = task.title.title,
                    isEndedTask = true,
                    null,
                    havePermissionToEdit = true,
                ))
        }
    }

    private fun onReportClicked(task: TaskGroupUi.Invalid) { // TODO what input should we have here
        Toast.makeText(requireContext(), "Thanks for reporting", Toast.LENGTH_SHORT).show()
    }

    private fun restartLoadMoreListener() {
        // When the scroller fires, it only dispatches LoadNextPage; the view model decides what
        // page to fetch.
        val scroller = EndlessScroller(
            5,
            1,
            RecyclerView.LayoutManager::isReverse,
            RecyclerView.LayoutManager::firstVisiblePosition,
        ) { viewModel.dispatch(LoadNextPage) }
        // The old listener is removed first, so that two scrollers never both dispatch
        // LoadNextPage for the same scroll.
        viewModel.endlessScroller?.let { binding.taskGroupsRv.removeOnScrollListener(it) }
        viewModel.endlessScroller = scroller

        binding.taskGroupsRv.addOnScrollListener(scroller)
    }

    private fun saveLayoutManager() {
        // If there is no layout manager, null is stored, and the next restore passes that null on.
        viewModel.layoutManagerState = binding.taskGroupsRv.layoutManager?.onSaveInstanceState()
    }

    private fun restoreLayoutManager() {
        binding.taskGroupsRv.layoutManager?.onRestoreInstanceState(viewModel.layoutManagerState)
    }

    private fun backToTopIfChanged() {

        // Changes from allDataChanges are debounced by 60 ms, so a burst yields one scroll. For
        // example, three changes 20 ms apart scroll once, 60 ms after the last. The list returns
        // to the top only while the state is Success.
        taskGroupController.adapter
            .allDataChanges()
            .debounce(60)
            .onEach {
                if (viewModel.currentState() is Success) {
                    binding.taskGroupsRv.scrollToPosition(0)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)



    }

    /**
     * requestKey is set to communicationKey and token to sortToken, so the sort screen's reply
     * reaches the receiver in onViewCreated and passes its token check.
     */
    private fun navigateToSort(currentSort: TaskGroupSorting) {
        outerNavController.safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToTaskGroupSortingFragment(
                titleEnabled = enableTitle,
                remainingDaysEnabled = enableRemainingDays,
                priorityEnabled = enablePriority,
                endedDateEnabled = enableEndDate,
                token = sortToken,
                currentSort = currentSort,
                requestKey = communicationKey,
            )
        )
    }
}
