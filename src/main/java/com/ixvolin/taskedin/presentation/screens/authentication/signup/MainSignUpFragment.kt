/*
 * Hosts the two sign-up pages in a ViewPager2 with swiping turned off, and lets a two-option type
 * selector switch between them.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SignUpFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

class MainSignUpFragment : Fragment(R.layout.sign_up_fragment) {
    private val binding by viewBinding(SignUpFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using childFragmentManager and this fragment's lifecycle makes the pages children of
        // this fragment.
        val fragmentAdapter = SignUpPageAdapter(childFragmentManager, lifecycle)
        binding.signUpVp.adapter = fragmentAdapter
        binding.userTypeView.setTypesNames(getString(R.string.user), getString(R.string.company))
        // Each selector option moves one page relative to the current one: the first goes back
        // from 1 to 0 and the second goes forward from 0 to 1. ViewPager2 clamps indexes outside
        // 0..1, so repeated taps stay on the edge page.
        binding.userTypeView.setOnFirstTypeSelected {
            binding.signUpVp.setCurrentItem(binding.signUpVp.currentItem - 1, true)
        }
        binding.userTypeView.setOnSecondTypeSelected {
            binding.signUpVp.setCurrentItem(binding.signUpVp.currentItem + 1, true)
        }
        // Swiping is disabled so the page changes only through the selector, which keeps the two
        // in step.
        binding.signUpVp.isUserInputEnabled = false
    }
}
