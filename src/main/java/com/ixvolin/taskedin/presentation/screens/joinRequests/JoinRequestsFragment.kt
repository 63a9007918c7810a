/*
 * Shows pending join requests by observing the view model's state and switching visibility between
 * a progress bar, an error view, the list and an empty view. On success, the data goes to an Epoxy
 * controller, whose row callbacks send accept or reject answers back through answerRequest. The
 * controller must be attached to the RecyclerView before state starts arriving, which
 * onViewCreated does in that order.
 */
package com.ixvolin.taskedin.presentation.screens.joinRequests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee
import com.ixvolin.taskedin.databinding.JoinRequestsFragmentBinding
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoinRequestsFragment : Fragment(R.layout.join_requests_fragment) {
    private val binding by viewBinding(JoinRequestsFragmentBinding::bind)
    private val viewModel: JoinRequestsViewModel by viewModel()
    /**
     * Lazy, so one controller is built per fragment instance and reused if the view is recreated.
     */
    private val controller by lazy {
        JoinRequestsController(
            onAcceptRequestClicked = this::onAcceptRequest,
            onRejectRequestClicked = this::onRejectRequest
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvJoinRequests.setController(controller)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // renderState never touches a binding whose view is gone.
        viewModel.state.observe(viewLifecycleOwner, Observer { renderState(it) })
    }

    private fun renderState(state: JoinRequestsState) {
        // Each branch sets all four views explicitly, so the screen shows the same thing whatever
        // the previous state was.
        when (state) {
            is JoinRequestsState.Error -> showError(state.message)
            JoinRequestsState.Loading -> showLoading()
            is JoinRequestsState.Success -> showSuccess(state)
        }
    }

    private fun showSuccess(state: JoinRequestsState.Success) {
        binding.teamRequestsLoadingPb.setViability(false)
        binding.errorView.setViability(false)
        binding.rvJoinRequests.setViability(true)
        // For an empty list the list and the empty view are both made visible; the list then
        // simply holds no rows.
        binding.emptyView.setViability(state.data.isEmpty())
        // setData triggers a model rebuild, so calling it with a fresh list replaces every row.
        controller.setData(state.data)
    }

    private fun showLoading() {
        binding.teamRequestsLoadingPb.setViability(true)
        binding.errorView.setViability(false)
        binding.rvJoinRequests.setViability(false)
        binding.emptyView.setViability(false)
    }

    private fun showError(message: String) {
        binding.errorView.setViability(true)
        binding.errorTv.text = message
        binding.teamRequestsLoadingPb.setViability(false)
        binding.rvJoinRequests.setViability(false)
        binding.emptyView.setViability(false)
    }

    private fun onAcceptRequest(request: JoiningEmployee) {
        // The boolean picks the answer: true accepts and false (in onRejectRequest) rejects.
        viewModel.answerRequest(request, true)
    }

    private fun onRejectRequest(request: JoiningEmployee) {
        viewModel.answerRequest(request, false)
    }
}
