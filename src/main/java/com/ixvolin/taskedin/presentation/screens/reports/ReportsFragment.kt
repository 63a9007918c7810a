/*
 * Shows the current user's own reports as four swipeable tabs. onViewCreated builds a
 * ReportsAdapter with a null user id and MY_REPORTS scope, then sets it on the view pager.
 * TabLayoutMediator links the tab bar to the pager and gives each tab a title for its page. The
 * adapter is tied to childFragmentManager and this fragment's lifecycle, so its pages belong to
 * this fragment.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyReportsFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

class ReportsFragment : Fragment(R.layout.my_reports_fragment) {
    private val binding by viewBinding(MyReportsFragmentBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ReportsAdapter(childFragmentManager, lifecycle,null, CurrentReportsFragment.MY_REPORTS)
        binding.apply {
            myReportsTypesVp.adapter = adapter
            // Keeps one page on each side of the visible one alive, so neighbouring reports stay
            // created while swiping.
            myReportsTypesVp.offscreenPageLimit = 1
            TabLayoutMediator(
                myReportsFiltrationMTl, myReportsTypesVp,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // Titles follow the page order in ReportsAdapter.createFragment, so the
                        // two switches must change together.
                        tab.text = when (position) {
                            0 -> getString(R.string.daily_reports)
                            1 -> getString(R.string.weekly_reports)
                            2 -> getString(R.string.monthly_reports)
                            3 -> getString(R.string.yearly_reports)
                            else -> ""
                        }
                    }
                }).attach()

        }
    }
}
