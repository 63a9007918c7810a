/*
 * Fills a "more" menu screen with the logged-in business account's company logo, user avatar, name
 * and manager code, and wires its menu rows to navigation. Once the view exists, a coroutine tied
 * to the fragment's lifecycle reads the account from the injected user repository. All view
 * binding and every click listener is set inside that coroutine, so nothing is filled or wired
 * unless the account is a business account. Each navigation goes through the outer home nav
 * controller with safeNavigate and a HomeFragmentDirections action.
 */
package com.ixvolin.taskedin.presentation.screens.moreScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MoreFragmentBinding
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.screens.home.HomeFragmentDirections
import com.ixvolin.taskedin.util.homeOuterNavigation
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MoreFragment : Fragment(R.layout.more_fragment) {
    private val binding by viewBinding(MoreFragmentBinding::bind)
    private val outerNavController by homeOuterNavigation()
    /**
     * Resolved lazily from Koin on first use, which here is inside the coroutine started in
     * onViewCreated.
     */
    private val userRepository: IUserRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            val account = userRepository.getLoggedInUser()
            // For any other account type the coroutine ends here, leaving the views with their
            // layout defaults and no click listeners.
            if (account !is Account.Business) return@launch

            val business: Account.Business = account

            // The logo path is relative and is appended to the account's server URL, so base "A"
            // and path "b.png" load "Ab.png". If the logo or its path is null, the request data is
            // null and Coil shows the fallback drawable.
            binding.companyAvatarImgv.load(business.company.companyLogo?.logo?.let { account.serverUrl.url + it }) {
                placeholder(R.drawable.ic_add_company_logo)
                error(R.drawable.ic_add_company_logo)
                transformations(CircleCropTransformation())
                fallback(R.drawable.ic_add_company_logo)
            }

            // Builds the profile picture URL from the same server URL. A null picture or path also
            // ends in the fallback icon.
            binding.userAvatarImgv.load(business.user.profilePic?.imageUrl?.let { account.serverUrl.url + it }) {
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
                transformations(CircleCropTransformation())
            }
            binding.userNameTv.setText(business.user.name.name)

            binding.managerCodeMbtn.setText(business.managerCode.code)

            // Takes the leader flag from the account, so the team-reports row depends on isLeader.
            binding.teamReportsSlc.setViability(business.isLeader)

            // Listeners capture the account as it was read at load time. The company profile opens
            // only when the user's role has canViewCompanyData. Otherwise the early return skips
            // safeNavigate and the tap does nothing.
            binding.companyAvatarImgv.setOnClickListener {
                outerNavController.safeNavigate(
                    if (business.user.role.canViewCompanyData) HomeFragmentDirections.actionGlobalCompanyProfileFragment(
                        business.company.companyId.id.toString()
                    ) else return@setOnClickListener
                )
            }
            // Passes the user's id as a string argument to the profile destination.
            binding.userAvatarImgv.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionGlobalUserProfileFragment(
                        business.user.id.id.toString()
                    )
                )
            }
            binding.managerCodeMbtn.setOnClickListener {

            }
            // The task requests, drafts, team reports, about and terms rows navigate with actions
            // that take no arguments.
            binding.taskRequestsSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamTasksRequests()
                )
            }
            binding.draftsTasksSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToTaskDraftsFragment()
                )
            }
            binding.teamReportsSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamReportsFragment()
                )
            }
            binding.aboutSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToAboutAppFragment()
                )
            }
            binding.termsSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToAppTermsFragment()
                )
            }
            binding.rateAppSlc.setOnClickListener {

            }
            // Sign-out and language change go to destinations declared as dialog fragments in the
            // home directions.
            binding.signOutSlc.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToSignOutDialogFragment()
                )
            }
            binding.changeLanguageSLC.setOnClickListener {
                outerNavController.safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToChangeLanguageDialogFragment()
                )
            }
        }
    }
}
