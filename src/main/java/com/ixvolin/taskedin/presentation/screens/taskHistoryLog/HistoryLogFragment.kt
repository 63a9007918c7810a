/*
 * Shows the task history log. On view creation the fragment attaches a HistoryLogAdapter to the
 * RecyclerView, then observes the view model's list and either swaps in the empty view or submits
 * the entries for display. The close arrow pops this destination off the navigation back stack.
 */
package com.ixvolin.taskedin.presentation.screens.taskHistoryLog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.HistoryLogFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryLogFragment : Fragment(R.layout.history_log_fragment) {

    private val binding: HistoryLogFragmentBinding by viewBinding(HistoryLogFragmentBinding::bind)
    private val viewModel: HistoryLogViewModel by viewModel()

    /**
     * Created once per fragment instance and kept across view recreations, then reattached to each
     * new RecyclerView.
     */
    private val adapter: HistoryLogAdapter by lazy {
        HistoryLogAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.historyLogRv.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // An empty list only toggles visibility and does not clear the adapter, which keeps
            // its previous list hidden behind the empty view.
            if (it.isEmpty()) {
                binding.historyLogRv.visibility = View.GONE
                binding.emptyViewCl.visibility = View.VISIBLE
            } else {
                binding.historyLogRv.visibility = View.VISIBLE
                binding.emptyViewCl.visibility = View.GONE
                adapter.submitList(it)
            }
        }
        binding.closeHistoryLogArrowIv.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
