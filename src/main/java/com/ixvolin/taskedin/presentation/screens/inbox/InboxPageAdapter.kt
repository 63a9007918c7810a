/*
 * Supplies the four inbox pages to the ViewPager2, creating each page fragment on demand.
 * FragmentStateAdapter keeps the fragments' state under the given manager and lifecycle, which the
 * inbox passes as its child fragment manager and its own lifecycle.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvolin.taskedin.presentation.screens.inbox.completed.CompletedTasksFragment
import com.ixvolin.taskedin.presentation.screens.inbox.ended.EndedTasksFragment
import com.ixvolin.taskedin.presentation.screens.inbox.inProgress.InProgressTasksFragment
import com.ixvolin.taskedin.presentation.screens.inbox.newInbox.NewTasksFragment

class InboxPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Must stay equal to the number of tab labels set in the inbox fragment.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                NewTasksFragment()
            }
            1 -> {
                InProgressTasksFragment()
            }
            2 -> {
                CompletedTasksFragment()
            }
            else -> {
                // Position 3, and any higher position, maps to the ended list.
                EndedTasksFragment()
            }
        }
    }
}
