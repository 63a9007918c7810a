/*
 * Shows the saved task drafts in an Epoxy list driven by the view model's state LiveData. Each
 * state switches the visible view between a progress bar, the list and an empty view. Tapping a
 * draft opens task creation for that draft's id. A left swipe and the controller's delete callback
 * both lead to the same confirmation dialog. That dialog either asks the view model to delete the
 * draft or reports that the deletion was cancelled.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyTouchHelper
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogCommonLayoutBinding
import com.ixvolin.taskedin.databinding.TaskDraftsFragmentBinding
import com.ixvolin.taskedin.presentation.components.DraftViewModel_
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.DraftTaskState
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.UiDraftTask
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDraftsFragment: Fragment(R.layout.task_drafts_fragment) {

    /**
     * The binding is created from the fragment's root view through the viewBinding delegate, so it
     * is only usable while that view exists.
     */
    private val binding: TaskDraftsFragmentBinding by viewBinding {
        TaskDraftsFragmentBinding.bind(it)
    }
    /**
     * Built lazily on first access and kept for the fragment's lifetime. Its first lambda handles
     * item taps and its second handles delete requests.
     */
    private val draftsController: DraftTasksController by lazy {
        DraftTasksController(
            { onItemClicked(it) },
            { onItemDeleteClickListener(it) }
        )
    }
    val viewModel: DraftTasksViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.draftsRc.setController(draftsController)
        // Only left swipes on DraftViewModel_ rows are handled; other model types in the list are
        // not swipeable here.
        EpoxyTouchHelper.initSwiping(binding.draftsRc)
            .left()
            .withTarget(DraftViewModel_::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<DraftViewModel_>() {
                override fun onSwipeCompleted(
                    model: DraftViewModel_?,
                    itemView: View?,
                    position: Int,
                    direction: Int,
                ) {
                    // The swiped position indexes the controller's last data list to recover the
                    // draft. Nothing is deleted directly: the swipe opens the same confirmation
                    // dialog as the delete button.
                    if (model != null && model.state() != null) {
                        val uiDraftTask = draftsController.currentData?.get(position) as UiDraftTask?
                        uiDraftTask?.let {
                            onItemDeleteClickListener(it)
                        }
                    }
                }
            })

        binding.titleTV.text = getString(R.string.drafts)
        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance survives.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                DraftTaskState.Loading -> {
                    binding.draftsRc.visibility = View.GONE
                    binding.loadingPb.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }

                is DraftTaskState.Success -> {
                    binding.loadingPb.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    binding.draftsRc.visibility = View.VISIBLE
                    // When refreshList is set, the controller is attached to the recycler again
                    // before the new tasks are set on it.
                    if (state.refreshList) {
                        binding.draftsRc.setController(draftsController)
                    }
                    draftsController.setData(state.tasks)
                }

                DraftTaskState.Error -> {

                }

                is DraftTaskState.Empty -> {
                    binding.draftsRc.visibility = View.GONE
                    binding.loadingPb.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The draft id is converted with toInt() because the create-task action takes an Int argument.
     */
    private fun onItemClicked(uiDraftTask: UiDraftTask) {
        findNavController().safeNavigate(
            MainNavigationDirections.actionGlobalCreateTaskFragment(
                draftTaskId = uiDraftTask.id.toInt()
            )
        )
    }

    /**
     * Inflates a fresh dialog on each call. OK deletes the draft by id and Cancel notifies the
     * view model, and both buttons dismiss the dialog.
     */
    private fun onItemDeleteClickListener(uiDraftTask: UiDraftTask) {
        val dialogBinding = DialogCommonLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        dialogBinding.messageTv.text = requireContext().getString(R.string.delete_draft)
        dialogBinding.okBtn.text = requireContext().getString(R.string.ok)
        dialogBinding.cancelBtn.text = requireContext().getString(R.string.cancel)

        val alertDialog = builder.create()
        // A transparent window background lets the custom layout's own styling show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)

        dialogBinding.okBtn.setOnClickListener {
            viewModel.deleteDraft(uiDraftTask.id)
            alertDialog.dismiss()
        }
        dialogBinding.cancelBtn.setOnClickListener {
            viewModel.deleteDraftCancelled()
            alertDialog.dismiss()
        }
        alertDialog.show()

    }
}
