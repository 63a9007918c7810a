/*
 * Shows a team's task requests in a list and turns the user's actions on each row into view model
 * actions or navigation. The StateFragment base class calls renderState and onEffect, and each
 * State maps to one helper that decides which panel is visible. The RequestsController receives
 * the row callbacks once and gets new data on each Success state. Forwarding needs a set order:
 * first dispatch WaitForSelectedEmployee, then open the employee picker with the view model's
 * communicationKey.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TeamTasksRequestsFragmentBinding
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class TeamTasksRequestsFragment :
    StateFragment<State, Actions, Effects>(R.layout.team_tasks_requests_fragment) {
    /**
     * Resolved through Koin's viewModel delegate; it overrides the property the base class uses
     * for dispatching and rendering.
     */
    override val viewModel: TaskRequestsViewModel by viewModel()
    val binding by viewBinding(TeamTasksRequestsFragmentBinding::bind)
    /**
     * Built lazily on first use in onViewCreated; the function references are passed in the order
     * item click, accept, reject, forward.
     */
    private val requestsController: RequestsController by lazy {
        RequestsController(::onItemClicked, ::onAcceptRequest, ::onRejectRequest, ::onForwardRequest)
    }

    /**
     * The action is dispatched before navigating, so the view model knows which task is waiting
     * for an employee before the picker opens. The picker gets an empty preselection array,
     * single-selection mode, the view model's communicationKey and a title.
     */
    private fun onForwardRequest(taskRequestUIModel: TaskRequestUIModel) {

        viewModel.dispatch(
            Actions.WaitForSelectedEmployee(taskRequestUIModel.taskId)
        )

        findNavController().safeNavigate(
            TeamTasksRequestsFragmentDirections.actionGlobalSelectEmployeesFragment(intArrayOf(),
                SelectEmployeesConfigurations.SINGLE_SELECTION,
                viewModel.communicationKey,
                getString(R.string.select_employees)
            )
        )
    }

    /**
     * Only Valid requests in the Pending state open the details screen. Other states and non-Valid
     * models do nothing. The id is narrowed with toInt for the navigation argument, and the third
     * argument is passed as null.
     */
    private fun onItemClicked(taskRequestUIModel: TaskRequestUIModel) {
        if (taskRequestUIModel is TaskRequestUIModel.Valid) {
            when (taskRequestUIModel.requestState) {
                is TaskRequestState.Pending -> {
                    findNavController().safeNavigate(
                        TeamTasksRequestsFragmentDirections.actionTeamTasksRequestsToTaskRequestDetailsFragment(
                            taskRequestUIModel.taskId.id.toInt(),
                            taskRequestUIModel.taskTitle.title,
                            null
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Non-Valid models are ignored. The reject dialog is a global destination and receives the id,
     * the title and communicationKey.
     */
    private fun onRejectRequest(it: TaskRequestUIModel) {
        if (it is TaskRequestUIModel.Valid)
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
                    it.taskId.id.toInt(),
                    it.taskTitle.title,
                    communicationKey
                )
            )
    }

    /**
     * Accept is dispatched for any model type, while the reject and details handlers require
     * Valid.
     */
    private fun onAcceptRequest(it: TaskRequestUIModel) {
        viewModel.dispatch(Actions.Accept(it.taskId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTaskRequests.setController(requestsController)

        // debounce(150) passes a click on only after 150 ms with no further click, so a quick
        // burst navigates up once. Collection is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        binding.backIv.clicks().debounce(150).onEach {
            findNavController().navigateUp()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.requestsSRL.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once, and loading progress is then shown
            // through the state panels.
            binding.requestsSRL.isRefreshing = false
            viewModel.dispatch(Actions.Refresh)
        }
    }

    override fun renderState(state: State) {
        when (state) {
            is State.Loading -> showLoading()
            is State.LoadingFromLocal -> onLoadingFromLocalState()
            is State.Empty -> onEmptyState()
            is State.Error -> onErrorState()
            is State.Success -> onSuccessState(state)
        }
    }

    /**
     * ShowSnackBarMessage falls back to error_text when its message is null, and any other effect
     * is ignored.
     */
    override fun onEffect(effect: Effects) {
        when (effect) {
            is Effects.ShowSnackBar -> Snackbar.make(
                requireView(),
                effect.message,
                Snackbar.LENGTH_SHORT
            )
                .show()

            is Effects.ShowSnackBarMessage -> {
                Snackbar.make(
                    requireView(),
                    effect.message ?: getString(R.string.error_text),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }

            else -> {}

        }
    }

    /**
     * Each state helper makes one panel visible and hides the rest. onLoadingFromLocalState is the
     * one exception: it also hides counterView and does not touch loadingLav.
     */
    private fun showLoading() {
        with(binding) {
            loadingLav.setViability(true)
            emptyView.setViability(false)
            teamRequestsLoadingPb.setViability(false)
            errorView.setViability(false)
            rvTaskRequests.setViability(false)
        }
    }

    private fun onSuccessState(state: State.Success) {
        with(binding) {

            emptyView.setViability(false)
            teamRequestsLoadingPb.setViability(false)
            loadingLav.setViability(false)
            errorView.setViability(false)
            rvTaskRequests.setViability(true)
        }
        // Data is pushed only after the list is made visible, so the controller rebuilds its rows
        // from the latest Success state.
        requestsController.setData(state.data)
    }

    private fun onErrorState() {
        with(binding) {
            emptyView.setViability(false)
            teamRequestsLoadingPb.setViability(false)
            loadingLav.setViability(false)
            errorView.setViability(true)
            rvTaskRequests.setViability(false)
        }
    }

    private fun onEmptyState() {
        with(binding) {
            emptyView.setViability(true)
            teamRequestsLoadingPb.setViability(false)
            loadingLav.setViability(false)
            errorView.setViability(false)
            rvTaskRequests.setViability(false)
        }
    }

    private fun onLoadingFromLocalState() {
        with(binding) {
            teamRequestsLoadingPb.setViability(true)
            emptyView.setViability(false)
            errorView.setViability(false)
            counterView.setViability(false)
            rvTaskRequests.setViability(false)
        }
    }

}
