/*
 * Shows one member's tasks in a tabbed pager, with the member id and name taken from navigation
 * arguments. The id is wrapped in UserId and handed to the Koin-provided MemberTasksViewModel as a
 * parameter, and the name fills the title. The pager is wired to MemberTasksAdapter and to a tab
 * layout whose labels follow the adapter's page order.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MemberTasksFragmentBinding
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.presentation.common.configure
import com.ixvolin.taskedin.util.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MemberTasksFragment : Fragment(R.layout.member_tasks_fragment) {

    private val binding by viewBinding(MemberTasksFragmentBinding::bind)

    private val navArgs by navArgs<MemberTasksFragmentArgs>()

    /**
     * navArgs is read lazily inside this block, so the view model must first be accessed once the
     * fragment has its arguments, as onViewCreated does.
     */
    private val viewModel by viewModel<MemberTasksViewModel> {
        parametersOf(UserId(navArgs.userId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the view model to be created
        viewModel

        binding.titleMatTv.text = navArgs.userName

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }

        // childFragmentManager together with this fragment's lifecycle ties the page fragments to
        // this fragment rather than to the activity.
        val adapter = MemberTasksAdapter(
            childFragmentManager,
            lifecycle
        )

        binding.memberTasksVp.adapter = adapter
        // With only two pages, a limit of 2 keeps both pages built while either one is shown.
        binding.memberTasksVp.offscreenPageLimit = 2

        // Tab positions must match the adapter, with 0 as inbox and 1 as sent; any other position
        // would leave its tab unlabeled.
        TabLayoutMediator(binding.tasksTabLayout, binding.memberTasksVp) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.inbox_tasks)
                }
                1 -> {
                    tab.text = getString(R.string.sent_tasks)
                }
            }
        }.attach()

        binding.memberTasksVp.configure()
    }
}
