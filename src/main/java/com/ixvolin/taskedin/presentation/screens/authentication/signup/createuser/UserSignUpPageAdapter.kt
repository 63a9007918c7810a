/*
 * Supplies the two pages of the sign-up pager and creates a new fragment for each position on
 * demand.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpFragment

class UserSignUpPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {


    /**
     * The fixed count of two keeps the pager's positions at 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                AnonymousSignUpFragment()
            }
            else -> {
                EmployeeSignUpFragment()
            }
        }
    }
}
