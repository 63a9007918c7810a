/*
 * Shows a bottom sheet where the user picks how task groups are sorted. The navigation arguments
 * decide which options appear and which one starts checked. The first change the user makes in the
 * radio group is turned into a TaskGroupSorting value. That value goes through Communication under
 * the caller's request key, paired with the caller's token, and then the sheet closes. The sort
 * state on the shared SentTaskViewModel is set to false both after a pick and when the sheet is
 * dismissed.
 */
package com.ixvolin.taskedin.presentation.screens.sent.sort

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
import com.ixvolin.taskedin.databinding.TaskGroupSortingBottomSheetLayoutBinding
import com.ixvolin.taskedin.presentation.screens.sent.SentTaskViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import reactivecircus.flowbinding.android.widget.checkedChanges

class TaskGroupSortingFragment : BottomSheetDialogFragment(){

    /**
     * Bound lazily to requireView, so it must not be read before onCreateView has returned the
     * inflated layout, or requireView throws.
     */
    private val binding: TaskGroupSortingBottomSheetLayoutBinding by lazy {
        TaskGroupSortingBottomSheetLayoutBinding.bind(requireView())
    }
    private val navArgs by navArgs<TaskGroupSortingFragmentArgs>()
    private val communication by inject<Communication>()
    private val sentTaskViewModel by sharedViewModel<SentTaskViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.task_group_sorting_bottom_sheet_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Each option follows its flag; Latest has none and is always shown.
            titleMatRadBtn.visibility = if (navArgs.titleEnabled) View.VISIBLE else View.GONE
            remainingDaysMatRadBtn.visibility = if (navArgs.remainingDaysEnabled) View.VISIBLE else View.GONE
            priorityMatRadBtn.visibility = if (navArgs.priorityEnabled) View.VISIBLE else View.GONE
            endDateMatRadBtn.visibility = if (navArgs.endedDateEnabled) View.VISIBLE else View.GONE
            latestMatRadBtn.visibility = View.VISIBLE

            // The preselection is made before the checked-changes flow is collected, so setting it
            // never sends a result.
            when(navArgs.currentSort){
                TaskGroupSorting.REMAINING_DAYS ->{
                    remainingDaysMatRadBtn.isChecked = true
                }

                TaskGroupSorting.PRIORITY ->{
                    priorityMatRadBtn.isChecked = true
                }

                TaskGroupSorting.TITLE ->{
                    titleMatRadBtn.isChecked = true
                }
                TaskGroupSorting.END_DATE ->{
                    endDateMatRadBtn.isChecked = true
                }
                TaskGroupSorting.LATEST ->{
                    latestMatRadBtn.isChecked = true
                }
            }


            // skipInitialValue drops the id that is already checked when collection starts, so
            // only a real user tap gets past it. An id that matches no button becomes null.
            inboxSortingRadGrp.checkedChanges()
                .skipInitialValue()
                .map {id ->
                    when(id){
                        R.id.endDateMatRadBtn -> TaskGroupSorting.END_DATE
                        R.id.latestMatRadBtn -> TaskGroupSorting.LATEST
                        R.id.priorityMatRadBtn -> TaskGroupSorting.PRIORITY
                        R.id.remainingDaysMatRadBtn -> TaskGroupSorting.REMAINING_DAYS
                        R.id.titleMatRadBtn -> TaskGroupSorting.TITLE
                        else -> null
                    }
                }
                .onEach {sorting->

                    sorting?.let {
                        // The token travels with the sorting so the receiver can tell which
                        // request this answer belongs to.
                        communication.send(navArgs.requestKey, Pair(navArgs.token,sorting))
                    }

                    // Runs even when sorting is null, so the sheet still resets the state and
                    // closes.
                    sentTaskViewModel.changeSortState(false)

                    findNavController().navigateUp()
                }.launchIn(lifecycleScope)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers closing without a pick, such as a swipe or back press, so the state is reset on
        // every way out.
        sentTaskViewModel.changeSortState(false)
        super.onDismiss(dialog)
    }

    /**
     * Each constant matches exactly one radio button, both in the preselection and in the id
     * mapping.
     */
    enum class TaskGroupSorting{
        REMAINING_DAYS,
        PRIORITY,
        TITLE,
        END_DATE,
        LATEST
    }

}
