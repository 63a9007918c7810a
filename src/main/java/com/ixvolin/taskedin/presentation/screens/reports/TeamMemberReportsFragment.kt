/*
 * Shows one team member's reports in a ViewPager2 with one tab per report period. It takes the
 * title and user id from the navigation arguments and passes the user id to a ReportsAdapter that
 * is marked as the team-member variant. A TabLayoutMediator then keeps the tab strip and the pager
 * in sync, and the back icon returns to the previous destination.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TeamMemberReportsFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

/**
 * This is the same string as the userId navigation argument key.
 */
const val USER_ID_KEY = "userId"

class TeamMemberReportsFragment: Fragment(R.layout.team_member_reports_fragment) {

    private val binding by viewBinding(TeamMemberReportsFragmentBinding::bind)
    private val navArgs by navArgs<TeamMemberReportsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleMtv.text = navArgs.title

        // The child fragment manager makes the pages nested fragments of this fragment, so they
        // are managed together with it.
        val reportsAdapter = ReportsAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            userId = navArgs.userId,
            currentReportsFragment = CurrentReportsFragment.TEAM_MEMBER_REPORTS
        )
        binding.myReportsTypesVp.adapter = reportsAdapter
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild it.
        binding.myReportsTypesVp.offscreenPageLimit = 1
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.myReportsFiltrationMTl,
                binding.myReportsTypesVp
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = when (position) {
                    0 -> getString(R.string.daily_reports)
                    1 -> getString(R.string.weekly_reports)
                    2 -> getString(R.string.monthly_reports)
                    3 -> getString(R.string.yearly_reports)
                    else -> ""
                }
            }
        // The pager's adapter must be set before attach, or the mediator cannot build the tabs.
        tabLayoutMediator.attach()

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
