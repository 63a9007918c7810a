/*
 * Supplies the two pages of the member tasks pager. Position 0 builds the inbox tasks fragment,
 * and any other position builds the sent tasks fragment.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixvolin.taskedin.presentation.screens.membertasks.inbox.MemberInboxTasksFragment
import com.ixvolin.taskedin.presentation.screens.membertasks.sent.MemberSentTasksFragment

class MemberTasksAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Because the count is 2, the else branch is reached only for position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MemberInboxTasksFragment()
            }
            else -> {
                MemberSentTasksFragment()
            }
        }
    }
}
