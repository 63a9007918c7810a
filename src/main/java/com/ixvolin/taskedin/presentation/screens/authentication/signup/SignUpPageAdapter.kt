/*
 * Supplies ViewPager2 with the two sign-up pages: position 0 is the user form, and any other
 * position is the company form.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.CreateCompanyFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.UserSignUpFragment

class SignUpPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The count is fixed at two, matching the two positions the parent fragment's selector moves
     * between.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * FragmentStateAdapter calls this only for a page with no existing fragment, and each call
     * returns a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                UserSignUpFragment()
            }
            else -> {
                CreateCompanyFragment()
            }
        }
    }

}
