/*
 * Shows a bottom sheet with a task's current progress and state and lets the user change the
 * progress with a slider. The starting values and the reply key come from the navigation
 * arguments. On save, the slider value is truncated to an integer, sent through the injected
 * Communication under that key, and the sheet is closed. The view binding exists only after
 * onCreateView has run, so every UI step happens in onViewCreated or later.
 */
package com.ixvolin.taskedin.presentation.screens.updateprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.UpdateProgressDialogFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStates
import org.koin.android.ext.android.inject

class UpdateProgressDialog : BottomSheetDialogFragment() {

    private var _binding: UpdateProgressDialogFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val navArgs: UpdateProgressDialogArgs by navArgs()
    private val communication : Communication by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UpdateProgressDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // The change listener is attached only further down, so setting the value here does
            // not fire it; that is why the label is filled in by hand on the next line.
            progressSlider.value = navArgs.progress
            // toInt truncates rather than rounds, so a progress of 42.7 is shown as 42.
            progressValueTv.text =
                getString(R.string.task_progress_value, navArgs.progress.toInt())
            // Because this when is used as a value it must cover every TaskStates constant, so
            // adding a state without a branch here stops the code compiling.
            taskStatusTv.text = when (navArgs.taskState) {
                TaskStates.NEW -> getString(R.string.new_string)
                TaskStates.IN_PROGRESS -> getString(R.string.in_progress)
                TaskStates.COMPLETED -> getString(R.string.completed)
                TaskStates.ENDED -> getString(R.string.ended)
            }

            // The slider is read at click time, so the last dragged value is saved (66.9 is sent
            // as 66), and it is sent before navigateUp so the listener for that key gets it as the
            // sheet closes.
            saveMBtn.setOnClickListener {
                communication.send(
                    navArgs.communicationKey,
                    TaskProgress(
                        progress = progressSlider.value.toInt()
                    )
                )
                findNavController().navigateUp()
            }

            // Keeps the label in step while the user drags, truncated the same way as the saved
            // value.
            progressSlider.addOnChangeListener { _, progressPercent, _ ->
                progressValueTv.text = getString(
                    R.string.task_progress_value, progressPercent.toInt()
                )
            }
        }
    }

}
