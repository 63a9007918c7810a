/*
 * Shows a team hierarchy as a list driven by the states of TeamHierarchyViewModel, switching
 * between loading, empty, error and list views as each state arrives. Row taps, pull-to-refresh
 * and the try-again button are sent to the view model as actions. One-off effects come back
 * through onEffect to open a member's tasks or show a snackbar. renderState resets the refresh
 * layout before choosing a view, so the order of those steps decides when pull-to-refresh is
 * allowed.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TeamHierarchyFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamHierarchyFragment :
    StateFragment<TeamHierarchyState, TeamHierarchyActions, TeamHierarchyEffects>(R.layout.team_hierarchy_fragment) {

    override val viewModel: TeamHierarchyViewModel by viewModel()
    private val binding by viewBinding(TeamHierarchyFragmentBinding::bind)
    /**
     * Built with the fragment, before any view exists; the lambda reads viewModel only when a row
     * is clicked, turning each click into a UserClicked action.
     */
    private val controller = TeamHierarchyController { user ->
        viewModel.dispatch(TeamHierarchyActions.UserClicked(user))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            teamHierarchyRv.setController(controller)
            backIv.setOnClickListener {
                findNavController().navigateUp()
            }
            teamHierarchySRL.setOnRefreshListener {
                // Refresh is dispatched only from Success. In any other state the spinner is
                // stopped here directly, because no action is sent that could lead renderState to
                // clear it.
                val currentState = viewModel.currentState()
                if (currentState is TeamHierarchyState.Success) {
                    viewModel.dispatch(TeamHierarchyActions.Refresh)
                } else {
                    teamHierarchySRL.isRefreshing = false
                }
            }
            tryAgainMBtn.setOnClickListener {
                viewModel.dispatch(TeamHierarchyActions.TryAgain)
            }
        }
    }

    override fun renderState(state: TeamHierarchyState) {
        // Every state stops the spinner and re-enables the layout first. showError runs afterwards
        // and disables it again, so pull-to-refresh is off only while an error is shown.
        binding.teamHierarchySRL.isRefreshing = false
        binding.teamHierarchySRL.isEnabled = true
        when (state) {
            TeamHierarchyState.Loading -> showLoading()
            is TeamHierarchyState.Success -> showSuccess(state)
            is TeamHierarchyState.Error -> showError(state)
            TeamHierarchyState.Empty -> showEmpty()
        }
    }

    private fun showEmpty() {
        binding.apply {
            loadingPb.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            teamHierarchyRv.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showLoading() {
        binding.apply {
            loadingPb.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            teamHierarchyRv.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showSuccess(state: TeamHierarchyState.Success) {
        binding.apply {
            loadingPb.visibility = View.GONE
            emptyView.visibility = View.GONE
            teamHierarchyRv.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            // The whole Success state goes to the controller, which builds the list rows from it.
            controller.setData(state)
        }
    }

    private fun showError(state: TeamHierarchyState.Error) {
        binding.apply {
            loadingPb.visibility = View.GONE
            emptyView.visibility = View.GONE
            teamHierarchyRv.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            // A local message is resolved from its string resource, and a server message is shown
            // as received.
            errorTv.text = when (val errorMessage = state.errorMessage) {
                is ErrorMessage.LocalMessage -> getString(errorMessage.messageRes)
                is ErrorMessage.ServerMessage -> errorMessage.message
            }
            teamHierarchySRL.isEnabled = false
        }
    }

    override fun onEffect(effect: TeamHierarchyEffects) {
        when (effect) {
            is TeamHierarchyEffects.OpenDetails -> navigateToTasks(effect.user)
            is TeamHierarchyEffects.ShowSnakeBar -> showSnakeBar(effect.message)
        }
    }

    private fun showSnakeBar(message: ErrorMessage) {
        val msg = when (message) {
            is ErrorMessage.LocalMessage -> getString(message.messageRes)
            is ErrorMessage.ServerMessage -> message.message
        }
        Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
    }

    private fun navigateToTasks(user: EmployeeWithManagerIdUi) {
        // A user without employeeData or employee leads to no navigation. Otherwise the tasks
        // screen gets the raw id and name taken out of their wrapper types.
        val employee = user.employeeData?.employee ?: return
        findNavController().safeNavigate(
            TeamHierarchyFragmentDirections.actionTeamHierarchyFragmentToMemberTasksFragment(
                employee.id.id,
                employee.name.name,
            )
        )
    }
}
