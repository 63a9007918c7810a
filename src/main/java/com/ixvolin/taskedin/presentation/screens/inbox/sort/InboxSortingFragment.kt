/*
 * Shows a bottom sheet where the user picks how the inbox task list is sorted. Navigation
 * arguments decide which options are visible and which one starts checked. When the user picks an
 * option, it is sent through Communication under the caller's token, the shared InboxViewModel's
 * sort state is set to false, and the sheet navigates up. Dismissing the sheet also sets that
 * state to false.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.sort

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxTasksSortingBottomSheetLayoutBinding
import com.ixvolin.taskedin.presentation.screens.inbox.InboxViewModel
import com.ixvolin.taskedin.util.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import reactivecircus.flowbinding.android.widget.checkedChanges
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InboxSortingFragment : BottomSheetDialogFragment() {

    /**
     * The sorting values arrive as navArgs.currentSort and go back to the caller through
     * Communication.
     */
    enum class InboxSorting {
        REMAINING_DAYS,
        PRIORITY,
        RATE,
        LATEST
    }

    /**
     * Binds to the view inflated in onCreateView via requireView, so it can only be used from
     * onViewCreated onward.
     */
    private val binding by viewBinding { InboxTasksSortingBottomSheetLayoutBinding.bind(requireView()) }
    private val navArgs by navArgs<InboxSortingFragmentArgs>()
    private val communication by inject<Communication>()
    private val inboxViewModel by sharedViewModel<InboxViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.inbox_tasks_sorting_bottom_sheet_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A hidden option is GONE, so the user cannot pick it from this sheet.
            remainingDaysMatRadBtn.visibility = if (navArgs.enableRemainingDays) View.VISIBLE else View.GONE
            priorityMatRadBtn.visibility = if (navArgs.enablePriority) View.VISIBLE else View.GONE
            rateMatRadBtn.visibility = if (navArgs.enableRate) View.VISIBLE else View.GONE
            latestTasksMatRadBtn.visibility = if (navArgs.enableLatest) View.VISIBLE else View.GONE
        }

        with(binding) {
            // The starting option is checked before the flow below is collected, so this
            // programmatic check never counts as a user selection.
            when (navArgs.currentSort) {
                InboxSorting.REMAINING_DAYS -> {
                    remainingDaysMatRadBtn.isChecked = true
                }

                InboxSorting.PRIORITY -> {
                    priorityMatRadBtn.isChecked = true
                }

                InboxSorting.RATE -> {
                    rateMatRadBtn.isChecked = true
                }

                InboxSorting.LATEST -> {
                    latestTasksMatRadBtn.isChecked = true
                }
                else -> {}
            }

            // Only react to user selections, then map the checked button id to its sorting
            inboxSortingRadGrp.checkedChanges()
                .skipInitialValue()
                .map {
                    // Any other id maps to null, for example -1 when the group has no checked
                    // button, so nothing is sent.
                    when (it) {
                        R.id.remainingDaysMatRadBtn -> InboxSorting.REMAINING_DAYS
                        R.id.priorityMatRadBtn -> InboxSorting.PRIORITY
                        R.id.rateMatRadBtn -> InboxSorting.RATE
                        R.id.latestTasksMatRadBtn -> InboxSorting.LATEST
                        else -> null
                    }
                }
                .onEach { inboxSort ->
                    inboxSort?.let {
                        // The token from the navigation arguments is passed along with the chosen
                        // sorting.
                        communication.send(navArgs.token, it)
                    }
                    // Runs even when the mapping gave null, so the sheet still closes and the
                    // state is reset.
                    inboxViewModel.changeSortState(false)
                    findNavController().navigateUp()
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers ways of closing the sheet that skip the selection flow, such as a swipe or an
        // outside tap.
        inboxViewModel.changeSortState(false)
        super.onDismiss(dialog)
    }

}
