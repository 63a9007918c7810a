/*
 * Shows one inbox tab as a paged task list and sends task taps to the outer navigation.
 * renderState switches between the loading, empty, error and success containers, and it passes
 * success data to InboxController for display. Paging uses an EndlessScroller that is stored on
 * the view model, so a recreated view reattaches the same scroller instead of building a new one.
 * A success state that reports a changed sort replaces the scroller. The scroll position is saved
 * to the view model in onStop and restored in onViewCreated, and a shared InboxViewModel asks the
 * fragment for the tab named by currentTabs to open the sorting screen.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxTasksPageLayoutBinding
import com.ixvolin.taskedin.presentation.common.setVisibility
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragmentDirections
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment.InboxSorting
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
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
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode

/**
 * The four enable flags go unchanged to the sorting screen and pick which sort options it offers;
 * currentTabs tells this instance which sort requests are meant for it.
 */
abstract class BaseInboxFragment(
    private val enableRemainingDays: Boolean = true,
    private val enablePriority: Boolean = true,
    private val enableRate: Boolean = true,
    private val enableLatestTasks: Boolean = true,
    private val currentTabs: InboxTabs,
) : StateFragment<InboxState, InboxAction, Unit>(
    R.layout.inbox_tasks_page_layout,
) {

    private val binding by viewBinding(InboxTasksPageLayoutBinding::bind)
    private val outerNavController by homeOuterNavigation()
    abstract override val viewModel: BaseInboxViewModel
    /**
     * The controller is built once per fragment, and its callbacks point back to this fragment's
     * click handlers.
     */
    private val inboxController: InboxController = InboxController(
        onTaskClicked = ::onTaskClicked,
        onReportClicked = ::onReportClicked
    )
    /**
     * Koin fetches this lazily as a view model shared across fragments. NONE means there is no
     * synchronization, so first access must come from the main thread, as it does in
     * setupListeners.
     */
    private val inboxViewModel: InboxViewModel by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        getSharedViewModel()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This must run after super.onViewCreated because it observes with viewLifecycleOwner.
        setupListeners()

        // Restore the saved scroll position
        binding.inboxTasksRv.layoutManager?.onRestoreInstanceState(
            viewModel.layoutManagerState
        )

        // The 60 ms debounce merges a burst of adapter changes into one emission: three changes 20
        // ms apart cause a single jump to the top. Collection is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        inboxController.adapter.allDataChanges()
            .debounce(60L)
            .onEach {
                if (viewModel.currentState() is Success) {
                    binding.inboxTasksRv.scrollToPosition(0)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.inboxTasksRv.setController(inboxController)
        // The view model keeps the scroller across view recreation. Only the first view builds
        // one; later views attach the existing scroller to the new RecyclerView.
        if (this.viewModel.endlessScroller == null) {
            restartLoadMoreListener()
        } else {
            binding.inboxTasksRv.addOnScrollListener(this.viewModel.endlessScroller!!)
        }

        binding.filterIv.setOnClickListener {
            findNavController().navigate(
                MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                    preSelectedEmployeesIds = intArrayOf(),
                    selectionType = SelectEmployeesConfigurations.SINGLE_SELECTION,
                    requestKey = viewModel.communicationKey,
                    title = getString(R.string.select_employees)
                )
            )
        }
        // Replaces the listener above, so the filter button does nothing
        binding.filterIv.setOnClickListener {

        }
    }

    override fun onStop() {
        super.onStop()
        // When there is no layout manager, null is stored.
        this.viewModel.layoutManagerState = binding.inboxTasksRv.layoutManager?.onSaveInstanceState()
    }

    /**
     * The thresholds of 5 and 1 are read by EndlessScroller, and the scroller dispatches
     * LoadNextPage through doneAction. The old scroller is removed from the list before the new
     * one is added, so only one listener can request pages.
     */
    private fun restartLoadMoreListener() {
        val endlessScroller = EndlessScroller(
            lookAheadVisibleThreshold = 5,
            minVisibltyToStartListening = 1,
            RecyclerView.LayoutManager::isReverse,
            RecyclerView.LayoutManager::firstVisiblePosition,
            doneAction = { viewModel.dispatch(LoadNextPage) },
        )
        this.viewModel.endlessScroller?.let { binding.inboxTasksRv.removeOnScrollListener(it) }
        this.viewModel.endlessScroller = endlessScroller
        binding.inboxTasksRv.addOnScrollListener(endlessScroller)
    }

    /**
     * Any other InboxState leaves the views as they are.
     */
    override fun renderState(state: InboxState) {
        when (state) {
            LoadingFirstPage -> showLoading()
            Empty -> showEmpty()
            is Error -> showError()
            is Success -> showSuccess(state)
            else -> Unit
        }
    }

    private fun showLoading() {
        binding.loadingPb.setVisibility(true)
        binding.emptyViewCl.setVisibility(false)
        binding.errorViewCl.setVisibility(false)
    }

    private fun showEmpty() {
        binding.loadingPb.setVisibility(false)
        binding.emptyViewCl.setVisibility(true)
        binding.errorViewCl.setVisibility(false)
    }

    /**
     * Unlike showLoading and showEmpty, this also hides the success container.
     */
    private fun showError() {
        binding.loadingPb.setVisibility(false)
        binding.successViewCl.setVisibility(false)
        binding.emptyViewCl.setVisibility(false)
        binding.errorViewCl.setVisibility(true)
    }

    private fun showSuccess(state: Success) {
        binding.loadingPb.setVisibility(false)
        binding.emptyViewCl.setVisibility(false)
        binding.errorViewCl.setVisibility(false)
        binding.successViewCl.setVisibility(true)

        val sortText = when (state.data.currentSort) {
            InboxSorting.REMAINING_DAYS -> getString(R.string.inbox_sort_by_remaining_days_text)
            InboxSorting.PRIORITY -> getString(R.string.inbox_sort_by_priority_text)
            InboxSorting.RATE -> getString(R.string.inbox_sort_by_rate_text)
            InboxSorting.LATEST -> getString(R.string.latest_tasks)
        }

        // New data changes the adapter, which triggers the debounced scroll to the top set up in
        // onViewCreated.
        inboxController.setData(state.data)

        // A new sort changes the list order, so a fresh scroller replaces the one that tracked the
        // old order.
        if (state.isSortChanged) {
            restartLoadMoreListener()
        }
    }

    /**
     * The sorting screen opens only when the request has openSort set, targets this tab, and the
     * current state is Success, because the current sort comes from that state. communicationKey
     * is passed as the token, which links the sorting screen's result back to this view model.
     */
    private fun setupListeners() {
        inboxViewModel.inboxSortLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                if (data.openSort && data.currentTab == currentTabs) {
                    viewModel.currentState().let { state ->
                        if (state is Success) {
                            outerNavController.safeNavigate(
                                HomeFragmentDirections.actionHomeFragmentToInboxSortingFragment(
                                    currentSort = state.data.currentSort,
                                    token = communicationKey,
                                    enableRemainingDays = enableRemainingDays,
                                    enablePriority = enablePriority,
                                    enableRate = enableRate,
                                    enableLatest = enableLatestTasks
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The ids are turned into strings for the navigation arguments. Edit permission is always
     * granted from the inbox, and notificationId is null because the details screen is not being
     * opened from a notification.
     */
    private fun onTaskClicked(task: TaskUi.Valid) {
        outerNavController.safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToTaskDetailsFragment(
                taskId = task.id.id.toString(),
                taskTitle = task.title.title,
                notificationId = null,
                havePermissionToEdit = true,
                taskGroupId = task.groupId.id.toString()
            )
        )
    }

    /**
     * The Report action is dispatched and the toast appears at once, without waiting for any
     * result from the view model.
     */
    private fun onReportClicked(task: TaskUi.Invalid) {
        viewModel.dispatch(action = Report(task))
        Toast.makeText(requireContext(), "Thanks for reporting", Toast.LENGTH_SHORT).show()
    }

    /**
     * The effect type is Unit, so no effect needs handling.
     */
    override fun onEffect(effect: Unit) = Unit
}
