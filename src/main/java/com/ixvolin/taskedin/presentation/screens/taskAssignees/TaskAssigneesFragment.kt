/*
 * Shows the assignees of one task group and lets the user act on them. The navigation arguments
 * supply the task id, title, permission flags and an optional notification id, and the view model
 * is created with a TaskGroupId built from that task id. User gestures become AssigneesAction
 * dispatches. The fragment answers TaskAssigneesState by switching the loading, error and list
 * views, and answers AssigneesEffect with snackbars, loading-dialog navigation or leaving the
 * screen. The toolbar menu is rebuilt on every Success state, and opening the screen with a
 * notification id queues a one-off WorkManager job for NotificationSeenWorker.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.databinding.TaskAssigneesFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesEffect
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

/**
 * Screen for a task group's assignees, built on StateFragment with TaskAssigneesState as its
 * state, AssigneesAction as its actions and AssigneesEffect as its effects.
 */
class TaskAssigneesFragment :
    StateFragment<TaskAssigneesState, AssigneesAction, AssigneesEffect>(R.layout.task_assignees_fragment) {

    private val binding by viewBinding(TaskAssigneesFragmentBinding::bind)

    private val navArgs by navArgs<TaskAssigneesFragmentArgs>()

    /**
     * Keyed by the group id from navArgs.taskId. Refresh, Retry, StopRepeat and Delete all convert
     * taskId the same way, so every action targets this same group.
     */
    override val viewModel: TaskAssigneesViewModel by viewModel {
        parametersOf(TaskGroupId(navArgs.taskId.toLong()))
    }

    companion object {
        const val UPDATE_TASK_DETAILS_PROGRESS_REQUEST_KEY =
            "UPDATE_TASK_DETAILS_PROGRESS_REQUEST_KEY"
        const val UPDATE_TASK_DETAILS_RATE_REQUEST_KEY = "UPDATE_TASK_DETAILS_RATE_REQUEST_KEY"
    }

    /**
     * Created on first access and kept for the fragment's whole life, while onViewCreated attaches
     * it to each new list view. The method references send row clicks back into this fragment.
     */
    val controller by lazy {
        AssigneesController(
            ::onAssigneeClicked,
            ::onReasonForRejectionClicked,
            ::onForwardClicked,
            ::onDeliveryStateClicked
        )
    }

    /**
     * Acts only while the state is Success, because willRepeatableAgain comes from the loaded
     * data; in any other state the click is ignored.
     */
    private fun onAssigneeClicked(assignee: TaskAssigneeUi.Valid) {
        val state = viewModel.currentState()
        if (state is TaskAssigneesState.Success) {
            findNavController().safeNavigate(
                TaskAssigneesFragmentDirections.actionTaskAssigneesFragmentToSentTaskDetailsFragment(
                    assignee.id,
                    navArgs.taskTitle,
                    null,
                    state.data.willRepeatableAgain,
                    navArgs.taskId,
                    navArgs.havePermissionToEdit
                )
            )
        }
    }

    /**
     * A non-numeric assignee id gives null, and then nothing happens. PrepareForward is dispatched
     * before navigating, and the selection screen gets the same communicationKey with no
     * preselected employees and single selection.
     */
    private fun onForwardClicked(assignee: TaskAssigneeUi.Valid) {
        val taskId = assignee.id.toLongOrNull()
        if (taskId != null) {
            viewModel.dispatch(
                AssigneesAction.PrepareForward(
                    TaskId(taskId)
                )
            )

            findNavController().safeNavigate(
                TaskAssigneesFragmentDirections.actionGlobalSelectEmployeesFragment(
                    intArrayOf(),
                    SelectEmployeesConfigurations.SINGLE_SELECTION,
                    viewModel.communicationKey,
                    getString(R.string.select_employees)
                )
            )
        }
    }

    private fun onDeliveryStateClicked(
        sentDate: String,
        deliveredDate: String,
        seenDate: String
    ) {
        // A new dialog is built from the three date strings on every click, so it always shows the
        // tapped row's values.
        createDeliveryHistoryDialog(
            requireContext(),
            sentDate,
            deliveredDate,
            seenDate
        ).show()
    }

    private fun onReasonForRejectionClicked(
        managerAvatarUrl: String,
        managerName: String,
        reason: String,
        rejectionDate: String
    ) {
        // Builds a fresh dialog from the clicked row's manager, reason and date on every click.
        createRejectionReasonDialog(
            requireContext(),
            managerAvatarUrl,
            managerName,
            reason,
            rejectionDate
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id is passed on only when it is non-null and its text is not empty.
        // handleNotificationState parses it with toLong, so that text must be numeric.
        if (navArgs.notificationId != null) {
            if (navArgs.notificationId.toString().isNotEmpty()) {
                handleNotificationState(navArgs.notificationId.toString())
            }
        }
        binding.titleTV.text = navArgs.taskTitle

        binding.assigneesRc.setController(controller)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(
                AssigneesAction.Refresh(
                    TaskGroupId(navArgs.taskId.toLong())
                )
            )
            // The swipe spinner is stopped at once; any loading progress then comes from the state
            // instead, through loadingPb in showLoading.
            binding.refreshLayout.isRefreshing = false
        }

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }

        // With debounce, a burst of taps less than 250 ms apart dispatches one Retry, after the
        // last tap. Collecting in the view lifecycle scope stops it when the view is destroyed.
        binding.tryAgainMBtn.clicks()
            .debounce(250L)
            .onEach {
                viewModel.dispatch(
                    AssigneesAction.Retry(
                        TaskGroupId(navArgs.taskId.toLong())
                    )
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each state sets the visibility of loadingPb, errorView and assigneesRc, and also whether
     * swipe-to-refresh is enabled.
     */
    override fun renderState(state: TaskAssigneesState) {
        when (state) {
            is TaskAssigneesState.Error -> showError(state.type)
            TaskAssigneesState.Empty -> showEmpty()
            is TaskAssigneesState.Success -> showSuccess(state)
            TaskAssigneesState.Loading -> showLoading()
        }
    }

    override fun onEffect(effect: AssigneesEffect) {
        when (effect) {
            AssigneesEffect.HideLoading -> {
                // Goes up only when the loading dialog is the current destination. If that dialog
                // is already gone, this screen is not popped by mistake.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.loadingDialogFragment) findNavController().navigateUp()
                }
            }

            AssigneesEffect.ShowLoading -> {
                // Pairs with HideLoading above, which closes this dialog by checking for its
                // destination id.
                findNavController().safeNavigate(
                    MainNavigationDirections.actionGlobalLoadingDialogFragment()
                )
            }

            AssigneesEffect.RepeatStopped -> {
                Snackbar.make(
                    requireView(), R.string.repeat_stopped_successful,
                    Snackbar.LENGTH_SHORT
                ).show()
            }

            // The snackbar is shown on this view, and then the screen is left, since the group no
            // longer exists.
            AssigneesEffect.TaskGroupDeleted -> {
                Snackbar.make(
                    requireView(), R.string.task_deleted_succussful,
                    Snackbar.LENGTH_SHORT
                ).show()

                findNavController().navigateUp()
            }

            is AssigneesEffect.ShowSnakeBar -> {
                // The text is always the stop-repeat failure string, whatever the effect carries.
                Snackbar.make(
                    requireView(),
                    getString(R.string.faild_to_stop_repeat),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showLoading() {
        binding.errorView.isVisible = false
        binding.assigneesRc.isVisible = false
        binding.loadingPb.isVisible = true
        // Swipe-to-refresh is off while loading, so the user cannot start a second load on top of
        // this one.
        binding.refreshLayout.isEnabled = false
    }

    private fun showSuccess(state: TaskAssigneesState.Success) {
        binding.loadingPb.isVisible = false
        binding.errorView.isVisible = false
        binding.assigneesRc.isVisible = true
        // Hands the assignee list to the controller, which builds the rows from it.
        controller.setData(state.data.assignees)
        binding.refreshLayout.isEnabled = true
        setupToolBar(state)
    }

    private fun setupToolBar(state: TaskAssigneesState.Success) {
        // inflateMenu appends items, so the group is removed first. Otherwise a second Success
        // state would show every item in the group twice.
        binding.toolBar.menu.removeGroup(R.id.assigneesActionsGroup)
        binding.toolBar.inflateMenu(R.menu.task_group_details_menu)

        // Without edit permission the inflated group is removed again, and the early return skips
        // the click listener.
        if (!navArgs.havePermissionToEdit) {
            binding.toolBar.menu.removeGroup(R.id.assigneesActionsGroup)
            return
        }

        // Stop-repeat is offered only when the task will repeat again. For an ended task, delete
        // and add are removed as well.
        if (!state.data.willRepeatableAgain) {
            binding.toolBar.menu.removeItem(R.id.stopRepeat)
        }

        if (navArgs.isEndedTask) {
            binding.toolBar.menu.removeItem(R.id.deleteIv)
            binding.toolBar.menu.removeItem(R.id.addIv)
        }

        // Replaced on each Success, so the listener captures the latest state and updateAssignees
        // preselects the current assignees. It returns true for the handled ids and false for any
        // other id.
        binding.toolBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.addIv -> updateAssignees(state)
                R.id.deleteIv -> deleteTask()
                R.id.stopRepeat -> viewModel.dispatch(
                    AssigneesAction.StopRepeat(
                        TaskGroupId(navArgs.taskId.toLong())
                    )
                )

                R.id.chat -> {
                    openChat()
                }

                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    private fun deleteTask() {
        // The Delete action is dispatched only from the confirming button; cancel just dismisses
        // the dialog.
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_taskQ))
            .setMessage(getString(R.string.delete_task_message))
            .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                viewModel.dispatch(
                    AssigneesAction.Delete(
                        TaskGroupId(navArgs.taskId.toLong())
                    )
                )
                dialogInterface.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
        alertDialog.show()
    }

    private fun updateAssignees(state: TaskAssigneesState.Success) {
        // Copies each assignee's id, in list order, into the preselection array. For example,
        // assignees with ids 4 and 9 give [4, 9], and the picker opens in multi-selection mode.
        val taskAssignees = IntArray(state.data.assignees.size)
        state.data.assignees.forEachIndexed { index, employee ->
            taskAssignees[index] = employee.assigneeId.toInt()
        }
        // Uses the same communicationKey as forwarding, but here the current assignees are
        // preselected.
        findNavController().safeNavigate(
            TaskAssigneesFragmentDirections.actionGlobalSelectEmployeesFragment(
                taskAssignees,
                SelectEmployeesConfigurations.MULTI_SELECTION,
                viewModel.communicationKey,
                getString(R.string.select_employees)
            )
        )
    }

    private fun openChat() {
        // Opens the chat for this task id and title, with the other arguments fixed to an empty
        // string, "group" and null.
        findNavController().safeNavigate(
            TaskAssigneesFragmentDirections
                .actionTaskAssigneesFragmentToChatRoomNav(
                    navArgs.taskId,
                    navArgs.taskTitle,
                    "",
                    "group",
                    null
                )
        )
    }

    private fun showEmpty() {
        // The empty case reuses errorView, and refresh stays enabled so the user can reload.
        binding.errorView.isVisible = true
        binding.assigneesRc.isVisible = false
        binding.loadingPb.isVisible = false
        binding.refreshLayout.isEnabled = true
    }

    private fun showError(type: AssigneesErrorType) {
        // Refresh is enabled again for every error type.
        binding.refreshLayout.isEnabled = true

        when (type) {
            // Only a loading failure replaces the list with the error view.
            AssigneesErrorType.LOADING -> {
                binding.errorView.isVisible = true
                binding.assigneesRc.isVisible = false
                binding.loadingPb.isVisible = false
            }

            // Delete, update and forward failures keep the list visible under a snackbar, because
            // the loaded data is still shown.
            AssigneesErrorType.DELETE -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.faild_to_delete_task),
                    Snackbar.LENGTH_SHORT
                ).show()
                binding.loadingPb.isVisible = false
                binding.errorView.isVisible = false
                binding.assigneesRc.isVisible = true
            }

            AssigneesErrorType.UPDATE -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.faild_to_update_assignees),
                    Snackbar.LENGTH_SHORT
                ).show()
                binding.loadingPb.isVisible = false
                binding.errorView.isVisible = false
                binding.assigneesRc.isVisible = true
            }

            AssigneesErrorType.FORWARD -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.forward_task_error),
                    Snackbar.LENGTH_SHORT
                ).show()
                binding.loadingPb.isVisible = false
                binding.errorView.isVisible = false
                binding.assigneesRc.isVisible = true
            }

            // A stop-repeat failure makes no view change here.
            AssigneesErrorType.STOP_REPEAT -> {}
        }
    }

    /**
     * The notification id is used as the unique work name with KEEP. If a job under that name is
     * still pending or running, the new request is dropped, so reopening the screen does not queue
     * duplicates.
     */
    private fun handleNotificationState(notificationId: String) {
        val inputData = Data.Builder()
            .put("notificationId", notificationId.toLong())
            .build()

        // The job waits until a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val notificationSeenWork = OneTimeWorkRequest.Builder(
            NotificationSeenWorker::class.java
        ).apply {
            setInputData(inputData)
            setConstraints(constraints)
        }.build()

        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                notificationId, ExistingWorkPolicy.KEEP, notificationSeenWork
            )
    }

}
