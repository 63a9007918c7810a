/*
 * Shows a team's per-member reports screen, driven by states from the view model. renderState sets
 * whether pull-to-refresh is allowed, then calls one helper per state variant to choose which of
 * the progress bar, list, empty view and error view are visible. Pull-to-refresh, refresh and
 * try-again taps are sent to the view model as actions. The success branch rebuilds the Epoxy list
 * and shows a short snackbar if a refresh failed. Tapping a member row opens that member's
 * reports.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TeamReportsFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi
import com.ixvolin.taskedin.presentation.screens.teamReports.views.teamMemberReportsItemView
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamReportsFragment :
    StateFragment<TeamReportsState, TeamReportsActions, Unit>(R.layout.team_reports_fragment) {
    private val binding by viewBinding(TeamReportsFragmentBinding::bind)
    override val viewModel: TeamMembersReportsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIv.setOnClickListener { findNavController().navigateUp() }

        binding.teamReportsSrl.setOnRefreshListener {
            viewModel.dispatch(Refresh)
            // The swipe spinner is cleared at once, because refresh progress is shown by
            // teamReportsLoadingView, which follows the state's isRefreshing flag.
            binding.teamReportsSrl.isRefreshing = false
        }

        binding.refreshMBtn.setOnClickListener {
            viewModel.dispatch(Refresh)
        }

        binding.tryAgainMBtn.setOnClickListener {
            viewModel.dispatch(TryAgain)
        }
    }

    override fun onEffect(effect: Unit) {
    }

    override fun renderState(state: TeamReportsState) {
        with(binding) {
            // Pull-to-refresh is turned off only while a Success state is already refreshing, so a
            // second Refresh cannot be sent during it. Loading, Error and SuccessNoData leave it
            // on.
            teamReportsSrl.isEnabled = state !is Success || !state.isRefreshing
            when (state) {
                is Loading -> onLoadingState()
                is Error -> onErrorState()
                is SuccessNoData -> onSuccessNoDataState()
                is Success -> onSuccessState(state)
            }
        }
    }

    private fun onSuccessState(state: Success) {
        with(binding) {
            teamReportsEpoxyRv.isVisible = true
            emptyView.isVisible = false
            errorView.isVisible = false
            teamReportsPb.isVisible = false
            renderTeamReportsData(state.teamReportsList, state.isRefreshing)
        }

        // The check runs on every render of a Success state that has this flag set, so the
        // snackbar appears once per such render.
        if (state.isRefreshingFailed) {
            Snackbar.make(
                requireView(),
                getString(R.string.error_text),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun onSuccessNoDataState() {
        with(binding) {
            emptyView.isVisible = true
            // Only the no-data branch hides teamReportsLoadingView. The success branch sets it
            // from isRefreshing in renderTeamReportsData, and the loading and error branches leave
            // it unchanged.
            teamReportsLoadingView.isVisible = false
            errorView.isVisible = false
            teamReportsPb.isVisible = false
            teamReportsEpoxyRv.isVisible = false
        }
    }

    private fun onErrorState() {
        with(binding) {
            errorView.isVisible = true
            teamReportsPb.isVisible = false
            teamReportsEpoxyRv.isVisible = false
            emptyView.isVisible = false
        }
    }

    private fun onLoadingState() {
        with(binding) {
            teamReportsPb.isVisible = true
            teamReportsEpoxyRv.isVisible = false
            errorView.isVisible = false
            emptyView.isVisible = false
        }
    }

    private fun renderTeamReportsData(reports: List<TeamMemberReportsUi>?, isRefreshing: Boolean) {
        binding.teamReportsLoadingView.isVisible = isRefreshing
        binding.teamReportsEpoxyRv.withModels {
            // A null list builds no models, so the list is empty. Each model's id is its position,
            // so after a reorder the rows at 0, 1 and 2 keep ids 0, 1 and 2 whichever members they
            // show.
            reports?.forEachIndexed { i, it ->
                teamMemberReportsItemView {
                    id(i)
                    member(it)
                    listener { onMemberReportClicked(it) }
                }
            }
        }
    }

    private fun onMemberReportClicked(member: TeamMemberReportsUi) {
        // The member's name and the toString of its numeric id are passed as the two arguments of
        // the destination.
        findNavController().safeNavigate(
            TeamReportsFragmentDirections.actionTeamReportsFragmentToReportsFragment(
                member.userName.name,
                member.userId.id.toString()
            )
        )
    }
}
