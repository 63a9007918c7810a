/*
 * Shows the inbox screen: a four-page pager of task lists tied to a tab strip, a sort button and
 * pull-to-refresh, all driven by an InboxViewModel shared with the activity through Koin. The view
 * model's effect flow supplies snackbar messages, and its state LiveData switches between a
 * loading animation and the data layout. The selected page is kept in the view model's
 * tabPosition, written on every page change and again on stop, so it is restored when the view is
 * rebuilt.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxFragmentBinding
import com.ixvolin.taskedin.presentation.common.configure
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InboxFragment : Fragment(R.layout.inbox_fragment) {

    private val viewModel by sharedViewModel<InboxViewModel>()
    private val binding by viewBinding(InboxFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; each effect carries a string resource id for the snackbar.
        viewModel.effect
            .onEach { bar: ShowSnakeBar -> showSnakeBar(bar.message) }.flowOn(Dispatchers.Main)
            .launchIn(
                viewLifecycleOwner.lifecycleScope
            )
        viewModel.state.observe(viewLifecycleOwner, object : Observer<MainScreenState> {
            override fun onChanged(t: MainScreenState) {
                renderState(t)
            }
        })


        val adapter = InboxPageAdapter(childFragmentManager, lifecycle)
        binding.inboxVp.adapter = adapter
        // Restores the saved page without animation, before the page-change callback below is
        // registered, so this jump does not write tabPosition back.
        binding.inboxVp.setCurrentItem(viewModel.tabPosition, false)
        // With a limit of four and four pages, every page stays alive, so switching tabs does not
        // recreate the page fragments.
        binding.inboxVp.offscreenPageLimit = 4
        TabLayoutMediator(binding.inboxTabLayout, binding.inboxVp, object :
            TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Labels follow the adapter's page order: 0 new, 1 in progress, 2 completed, 3
                // ended.
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.new_string)
                    }
                    1 -> {
                        tab.text = getString(R.string.in_progress)
                    }
                    2 -> {
                        tab.text = getString(R.string.completed)
                    }
                    3 -> {
                        tab.text = getString(R.string.ended)
                    }
                }
            }
        }).attach()

        binding.sortMbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Always passes true; what the flag does is decided inside the view model.
                viewModel.changeSortState(true)
            }
        })
        binding.inboxVp.configure()
        binding.inboxVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.tabPosition = position
            }
        })

        binding.inboxSRL.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is dismissed at once instead of staying up until the refresh
                // finishes.
                binding.inboxSRL.isRefreshing = false
                viewModel.refresh()
            }

        })

    }

    /**
     * Any exception from building or showing the snackbar is swallowed, including requireView
     * throwing when the view is already gone.
     */
    private fun showSnakeBar(messageRes: Int) {
        try {
            Snackbar.make(requireView(), getString(messageRes), Snackbar.LENGTH_SHORT).show()
        } catch (ex: Exception) {
        }
    }

    /**
     * Only GotResult and Loading change the layout; any other state leaves the current visibility
     * unchanged.
     */
    private fun renderState(uiState: MainScreenState) = when (uiState) {
        is MainScreenState.GotResult -> showInboxData()

        is MainScreenState.Loading -> showLoading()
        else -> {
        }
    }

    private fun showInboxData() = with(binding) {
        inboxDataCL.visibility = View.VISIBLE
        loadingLav.visibility = View.GONE
    }

    private fun showLoading() = with(binding) {
        inboxDataCL.visibility = View.GONE
        loadingLav.visibility = View.VISIBLE
    }


    /**
     * Saves the current page here as well, so tabPosition matches what was on screen when the
     * screen is shown again.
     */
    override fun onStop() {
        super.onStop()
        viewModel.tabPosition = binding.inboxVp.currentItem
    }
}
