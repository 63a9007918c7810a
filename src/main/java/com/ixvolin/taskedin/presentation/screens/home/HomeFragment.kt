/*
 * Hosts an inner NavHostFragment and sets up the toolbar, drawer, bottom navigation and FAB around
 * it according to the account type emitted by the shared HomeViewModel. A business account gets
 * listeners and navigation wiring once per view, while its drawer header, drawer item handler and
 * notification badge are refreshed on every emission. A chat account gets a locked drawer and a
 * reduced toolbar menu instead. Screen-level actions navigate through this fragment's own
 * NavController, but search targets are chosen from the inner controller's current destination.
 * onDestroyView detaches the destination listener and resets the guard, so a recreated view is
 * wired up again.
 */
package com.ixvolin.taskedin.presentation.screens.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.button.MaterialButton
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.HomeFragmentBinding
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.util.addAnalytics
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : Fragment(R.layout.home_fragment) {

    private val binding by viewBinding(HomeFragmentBinding::bind)
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the account state and
     * language change are shared with other fragments of that activity.
     */
    private val viewModel by sharedViewModel<HomeViewModel>()
    /**
     * Lazily created on first use, when a context exists, and reused on later calls, so the same
     * drawable that was added to the overlay can later be removed.
     */
    private val badgeDrawable by lazy { BadgeDrawable.create(requireContext()) }
    /**
     * Guards the one-time business setup; reset in onDestroyView because the listeners belong to
     * the old view.
     */
    private var isInitialized = false
    /**
     * Both references are kept only so the destination listener can be detached from the right
     * controller when the view is destroyed.
     */
    private var destinationNavController: NavController? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container must hold a NavHostFragment, otherwise this cast throws; its controller
        // drives the tab destinations shown inside this screen.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.homeFragContainer) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addAnalytics(requireActivity())
        setupChangeLanguage()
        // Observed with the view lifecycle, so emissions stop when the view is destroyed and the
        // setup runs again for each new account value.
        viewModel.currentAccountLiveData.observe(viewLifecycleOwner) { account ->
            when (account) {
                is Account.Chat -> setUpAnonymous(navController, account)
                is Account.Business -> setUpEmployee(navController, account)
            }
        }
    }

    private fun setupChangeLanguage() {
        // The key and bundle key must match what the language dialog sets as its result; a bundle
        // without the language falls back to the English tag.
        setFragmentResultListener("CHANGE_LANGUAGE_COMMUNICATION_KEY") { _, bundle ->
            val selectedLanguage = bundle.getString(
                "CHANGE_LANGUAGE_BUNDLE_KEY",
                Languages.ENGLISH.tag
            )
            viewModel.onLanguageChanged(selectedLanguage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener captures the binding, so leaving it on the controller would keep updating
        // views of a destroyed view hierarchy.
        destinationListener?.let { destinationNavController?.removeOnDestinationChangedListener(it) }
        destinationListener = null
        destinationNavController = null
        isInitialized = false
    }

    private fun setUpEmployee(navController: NavController, account: Account.Business) {
        // The LiveData can emit many times per view; without this guard every emission would stack
        // another destination listener and rebind every click handler.
        if (!isInitialized) {
            binding.bottomNav.setupWithNavController(navController)
            // An empty reselect listener makes tapping the already selected tab do nothing.
            binding.bottomNav.setOnNavigationItemReselectedListener { }
            binding.toolbar.navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_burger_icon, null)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            binding.searchMbtn.setOnClickListener {
                // Only these three tabs have a search screen; from any other destination, or when
                // the destination is null, the tap is ignored.
                when (navController.currentDestination?.id) {
                    R.id.recentChatFragment -> {
                        findNavController().safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToRecentChatsSearchFragment()
                        )
                    }

                    R.id.sentTasksFragment -> {
                        findNavController().safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToTaskGroupSearchFragment()
                        )
                    }

                    R.id.inboxFragment -> {
                        findNavController().safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToInboxSearchFragment()
                        )
                    }
                }
            }
            // Null tint keeps the drawer icons in their own colors instead of the menu tint.
            binding.navView.itemIconTintList = null
            binding.toolbar.setNavigationOnClickListener {
                binding.drawerLayout.open()
            }

            binding.chatFavoriteMbtn.setOnClickListener {
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToFavoriteFragment()
                )
            }

            binding.notificationMbtn.setOnClickListener {
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToNotificationFragment()
                )
            }

            binding.fab.setOnClickListener {
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToCreateTaskNestedGraph()
                )
            }

            // This is added only once per view, under the isInitialized guard, and removed in
            // onDestroyView. The favorite button shows only on recent chats, and search is hidden
            // on my reports.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                binding.chatFavoriteMbtn.isVisible = destination.id == R.id.recentChatFragment
                binding.searchMbtn.isVisible = destination.id != R.id.myReportsFragment
            }
            navController.addOnDestinationChangedListener(listener)
            destinationNavController = navController
            destinationListener = listener
            isInitialized = true
        }
        setCurrentUserData(account)
        // Set outside the guard so the handler captures the newest account, and profile and
        // company ids always come from the latest emission.
        binding.navView.setNavigationItemSelectedListener {
            onNavItemSelected(it, account)
            true
        }
        updateNotificationCount(account.notificationsCount)
    }

    private fun setCurrentUserData(account: Account.Business) {
        val headerView = binding.navView.getHeaderView(0)
        val companyAvatar = headerView.findViewById<ImageView>(R.id.company_avatar_imgv)
        // The logo path is relative and is prefixed with the account's server URL; with no logo
        // the data is null and Coil shows the fallback icon.
        val companyLogoUrl = account.company.companyLogo?.logo?.let { account.serverUrl.url + it }
        val companyAvatarRequest = ImageRequest.Builder(companyAvatar.context)
            .data(companyLogoUrl)
            .target(companyAvatar)
            .apply {
                placeholder(R.drawable.ic_company)
                error(R.drawable.ic_company)
                transformations(CircleCropTransformation())
                fallback(R.drawable.ic_company)
            }
            .build()
        // Requests are enqueued asynchronously; a later request for the same ImageView replaces
        // the earlier one.
        Coil.imageLoader(companyAvatar.context).enqueue(companyAvatarRequest)

        val userAvatar = headerView.findViewById<ImageView>(R.id.user_avatar_imgv)
        val userAvatarUrl = account.user.profilePic?.imageUrl?.let { account.serverUrl.url + it }
        val userAvatarRequest = ImageRequest.Builder(userAvatar.context)
            .data(userAvatarUrl)
            .target(userAvatar)
            .apply {
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
                transformations(CircleCropTransformation())
            }
            .build()
        Coil.imageLoader(userAvatar.context).enqueue(userAvatarRequest)

        val userName = headerView.findViewById<TextView>(R.id.user_name_tv)
        userName.text = account.user.name.name

        // The manager code is shown on the button, and tapping it opens a share sheet with the
        // same code.
        headerView.findViewById<MaterialButton>(R.id.manager_code_mbtn).text = account.managerCode.code
        headerView.findViewById<MaterialButton>(R.id.manager_code_mbtn).setOnClickListener {
            shareManagerCode(account)
        }

        // Company profile and join requests are shown only to roles that may view company data,
        // and team reports only to leaders.
        binding.navView.menu.findItem(R.id.companyProfile).isVisible =
            account.user.role.canViewCompanyData
        binding.navView.menu.findItem(R.id.joinRequestsFragment).isVisible =
            account.user.role.canViewCompanyData
        binding.navView.menu.findItem(R.id.teamReportsFragment).isVisible = account.isLeader
    }

    private fun shareManagerCode(account: Account.Business) {
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app each
        // time.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "My manager code is : " + account.managerCode.code)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_manager_code))
        startActivity(shareIntent)
    }

    /**
     * Uses plain navigate, unlike the toolbar actions that use safeNavigate.
     */
    private fun onNavItemSelected(menuItem: MenuItem, account: Account.Business) {
        when (menuItem.itemId) {
            R.id.teamReportsFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamReportsFragment()
                )
            }

            R.id.aboutAppFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToAboutAppFragment()
                )
            }

            R.id.teamHierarchyFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamHierarchyFragment()
                )
            }

            R.id.taskDraftsFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToTaskDraftsFragment()
                )
            }

            R.id.signOutDialogFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToSignOutDialogFragment()
                )
            }

            R.id.changeLanguageDialogFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToChangeLanguageDialogFragment()
                )
            }

            R.id.reteApp -> {
                rateApp()
            }

            R.id.teamTasksRequests -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamTasksRequests()
                )
            }

            R.id.userProfileGraph -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionGlobalUserProfileFragment(
                        account.user.id.id.toString()
                    )
                )
            }

            R.id.companyProfile -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToCompanyProfileNestedGraph(
                        account.company.companyId.id.toString()
                    )
                )
            }

            R.id.joinRequestsFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToJoinRequestsFragment()
                )
            }

            R.id.appTermsFragment -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToAppTermsFragment()
                )
            }
        }
        // Unchecking the item keeps the drawer from showing a selection after the user comes back.
        menuItem.isChecked = false
    }

    private fun rateApp() {
        // Tries the Play Store app's market URI first; when no app handles it,
        // ActivityNotFoundException switches to the web store page.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ixvolin.taskedin")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.ixvolin.taskedin")
                )
            )
        }
    }


    private fun updateNotificationCount(notificationsCount: Int) {
        // A count of zero or less removes the badge; a positive count updates its number and
        // position.
        if (notificationsCount > 0) {
            val anchor = binding.notificationMbtn
            val badgeBounds = Rect()
            badgeDrawable.number = notificationsCount
            badgeDrawable.verticalOffset = 18.dp(requireContext()).toInt()

            // Wider numbers push the badge further across, for example 45 gets 16dp, 250 gets 18dp
            // and 1500 gets 20dp.
            if (notificationsCount in 1..99) {
                badgeDrawable.horizontalOffset = 16.dp(requireContext()).toInt()
            } else if (notificationsCount in 100..999) {
                badgeDrawable.horizontalOffset = 18.dp(requireContext()).toInt()
            } else {
                badgeDrawable.horizontalOffset = 20.dp(requireContext()).toInt()
            }

            // Posted so the anchor has been laid out and its drawing rect has real size before the
            // badge bounds and coordinates are computed.
            anchor.post {
                anchor.getDrawingRect(badgeBounds)
                badgeDrawable.bounds = badgeBounds
                badgeDrawable.updateBadgeCoordinates(anchor, null)
                anchor.overlay.add(badgeDrawable)
            }
        } else {
            binding.notificationMbtn.overlay.remove(badgeDrawable)
        }
    }

    /**
     * Runs on every chat-account emission without a guard, so each step must be safe to repeat.
     */
    private fun setUpAnonymous(navController: NavController, account: Account.Chat) {
        binding.toolbar.navigationIcon = null
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.employeeMenuCl.isGone = true
        // The menu is cleared before inflating, so repeated emissions do not add the same items
        // twice.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.anonymous_top_bar_menu)
        binding.bottomNav.isGone = true
        binding.fab.isGone = true
        // Returning true marks an item as handled; unknown items return false and fall through to
        // default handling.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.favorite -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToFavoriteFragment()
                    )
                    true
                }

                R.id.sign_out -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToSignOutDialogFragment()
                    )
                    true
                }

                R.id.search -> {
                    // Only recent chats has a search screen in this mode; the tap is still
                    // consumed from any other destination.
                    when (navController.currentDestination?.id) {
                        R.id.recentChatFragment -> {
                            findNavController().safeNavigate(
                                HomeFragmentDirections.actionHomeFragmentToRecentChatsSearchFragment()
                            )
                        }
                    }
                    true
                }

                R.id.change_language -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToChangeLanguageDialogFragment()
                    )
                    true
                }

                else -> false
            }
        }
    }

    override fun onPause() {
        // Closes the drawer when the fragment pauses, for example after navigating away, so it is
        // closed when the user comes back.
        binding.drawerLayout.close()
        super.onPause()
    }
}
