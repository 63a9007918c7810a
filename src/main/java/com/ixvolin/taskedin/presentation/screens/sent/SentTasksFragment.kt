/*
 * Shows the sent task groups in a two-tab pager (in progress and ended), using a view model shared
 * through sharedViewModel. It observes the load state to switch between the data container and the
 * loading animation, and turns one-off view model messages into snackbars. The pager position is
 * written to the view model on every page change and in onStop, then read back when the view is
 * created, so the selected tab survives view recreation. Swipe-to-refresh and the sort button only
 * forward to the view model.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SentTasksFragmentBinding
import com.ixvolin.taskedin.presentation.common.configure
import com.ixvolin.taskedin.presentation.screens.inbox.MainScreenState
import com.ixvolin.taskedin.presentation.screens.sent.ended.EndedTaskGroupFragment
import com.ixvolin.taskedin.presentation.screens.sent.inProgress.InProgressTaskGroupFragment
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import reactivecircus.flowbinding.android.view.clicks

class SentTasksFragment : Fragment(R.layout.sent_tasks_fragment) {

    private val binding by viewBinding(SentTasksFragmentBinding::bind)

    private val viewModel: SentTaskViewModel by sharedViewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed; a
        // message sent meanwhile stays in the channel until the next view collects it.
        viewModel.effect.onEach {
            showSnakeBar(it.message)
        }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            renderState(uiState)
        }

        binding.sentVp.adapter = SentTasksAdapter(childFragmentManager, lifecycle)
        // Runs after the adapter is set so the saved page exists; false jumps without a scroll
        // animation.
        binding.sentVp.setCurrentItem(viewModel.getTabPosition() ,false)

        // With only two pages, a limit of 2 keeps both child fragments alive while switching tabs.
        binding.sentVp.offscreenPageLimit = 2


        // The labels follow the adapter's order: position 0 is in progress, any other position is
        // ended.
        TabLayoutMediator(binding.sentTabLayout, binding.sentVp) { tab, position ->

            tab.text = if (position == 0) {
                getString(R.string.in_progress)
            } else {
                getString(R.string.ended)
            }
        }.attach()


        binding.sentVp.configure()
        // Opening the sort panel goes through the view model, which pairs it with the current tab.
        binding.sortingMatBtn.clicks().onEach {
            viewModel.changeSortState(true)

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.sentVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setTabPosition(position)
            }
        })


        binding.sentSRL.setOnRefreshListener {
            // The swipe indicator is cleared at once; the loading animation driven by the state
            // shows progress instead.
            binding.sentSRL.isRefreshing = false
            viewModel.refresh()
        }

    }

    override fun onStop() {
        super.onStop()
        // Saves the page again in onStop so the latest position is stored before the view can be
        // destroyed.
        viewModel.setTabPosition(binding.sentVp.currentItem)
    }

    private fun showSnakeBar(messageRes: Int) {
        // requireView throws IllegalStateException when the fragment has no view; the catch drops
        // the message in that case.
        try {
            Snackbar.make(
                requireView(),
                getString(messageRes),
                Snackbar.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
        }
    }

    private fun renderState(uiState: MainScreenState) {
        when (uiState) {
            MainScreenState.GotResult -> showInboxData()
            MainScreenState.Loading -> showLoading()
        }
    }

    private fun showInboxData() {
        binding.sentDataCL.visibility = View.VISIBLE
        binding.loadingLav.visibility = View.GONE

    }

    private fun showLoading() {
        binding.sentDataCL.visibility = View.GONE
        binding.loadingLav.visibility = View.VISIBLE

    }


    class SentTasksAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm,lifecycle) {
        override fun getItemCount() = 2
        /**
         * getItemCount is 2, so only positions 0 and 1 are requested, and 1 gives the ended list.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> InProgressTaskGroupFragment()
            else -> EndedTaskGroupFragment()
        }

    }

}
