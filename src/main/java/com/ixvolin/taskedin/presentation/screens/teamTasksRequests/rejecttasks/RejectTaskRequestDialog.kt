/*
 * Shows a dialog that asks for a reason for rejecting one task request and returns that reason to
 * whoever opened it. The task id, title and request key arrive as navigation arguments. A valid
 * submit sends a RejectTaskState through Communication under the request key and then closes the
 * dialog.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogRejectTaskRequestBinding
import com.ixvolin.taskedin.domain.entities.RejectionReason
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import reactivecircus.flowbinding.android.view.clicks

class RejectTaskRequestDialog : DialogFragment(R.layout.dialog_reject_task_request) {


    private val binding: DialogRejectTaskRequestBinding by viewBinding(DialogRejectTaskRequestBinding::bind)
    /**
     * The arguments are parsed through RejectTaskRequestDialogArgs.fromBundle, so a missing
     * taskId, taskTitle or requestKey throws when it is first read.
     */
    private val navArgs: RejectTaskRequestDialogArgs by navArgs()
    private val communication: Communication by inject<Communication>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {

            taskTitleTv.text = navArgs.taskTitle

            // debounce(200L) emits a click only after 200 ms with no further click, so taps at 0
            // and 150 ms give one emission at 350 ms and one send.
            submit.clicks()
                .debounce(200L)
                .onEach {
                    if (reasonOfRejectionEt.text?.isNotBlank()!!) {
                        // The state is keyed by the caller's requestKey so only the listener on
                        // that key receives it. The text is trimmed, so "  late " arrives as
                        // "late".
                        communication.send(
                            navArgs.requestKey,
                            RejectTaskState(
                                taskId = TaskId(navArgs.taskId.toLong()),
                                reason = RejectionReason(
                                    reason = binding.reasonOfRejectionEt.text.trim()
                                        .toString()
                                )
                            )
                        )
                        // Navigation runs only after send returns.
                        findNavController().navigateUp()
                    } else {
                        // Blank or whitespace-only input keeps the dialog open, and the message is
                        // attached to the parent fragment's view rather than the dialog's.
                        Snackbar.make(
                            requireParentFragment().requireView(),
                            getString(R.string.enter_reject_reason),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
                .launchIn(lifecycleScope)

            cancel.clicks()
                .debounce(200L)
                .onEach {
                    // Cancel sends nothing, so no result reaches the listener on requestKey.
                    findNavController().navigateUp()
                }
                .launchIn(lifecycleScope)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With no title bar and a transparent window, only the layout's own background stays
            // visible.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

        }
    }

}
