/*
 * Shows two sign-up forms in a pager, and a radio group rather than swiping decides which form is
 * visible. onViewCreated attaches the adapter using the child fragment manager and this fragment's
 * lifecycle. The listener then moves the pager one page back or forward as the checked button
 * changes.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.UserSignUpFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

class UserSignUpFragment : Fragment(R.layout.user_sign_up_fragment) {

    private val binding by viewBinding<UserSignUpFragmentBinding>(UserSignUpFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = UserSignUpPageAdapter(childFragmentManager, lifecycle)
        binding.userSignUpVp.adapter = pagerAdapter
        // Swiping is turned off so that only the radio group changes the page, which keeps the
        // page matched to the checked button.
        binding.userSignUpVp.isUserInputEnabled = false // Disable swipe

        binding.userTypeRG.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    // From page 1, this moves to page 0, the anonymous form.
                    R.id.privateAccountMRb -> binding.userSignUpVp.setCurrentItem(
                        binding.userSignUpVp.currentItem - 1,
                        true
                    )

                    // From page 0, this moves to page 1, the employee form.
                    R.id.joinCompanyMRb -> binding.userSignUpVp.setCurrentItem(
                        binding.userSignUpVp.currentItem + 1,
                        true
                    )

                }
            }
        })
    }
}
