/*
 * Feeds a ViewPager2 with four report pages: daily, weekly, monthly and yearly. Each page is built
 * through its fragment's newInstance with the same userId and the Int value of
 * currentReportsFragment. These are private vals fixed at construction, so showing another user or
 * scope requires a new adapter.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.monthly.MonthlyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.weekly.WeeklyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.yearly.YearlyReportsFragment

class ReportsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,private val userId: String?, private val currentReportsFragment: CurrentReportsFragment) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Any position from 3 upward falls through to the yearly page. getItemCount keeps positions
     * between 0 and 3.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DailyReportsFragment.newInstance(userId,currentReportsFragment.value)
            1 -> WeeklyReportsFragment.newInstance(userId,currentReportsFragment.value)
            2 -> MonthlyReportsFragment.newInstance(userId, currentReportsFragment.value)
            else -> YearlyReportsFragment.newInstance(userId, currentReportsFragment.value)
        }
    }
}
