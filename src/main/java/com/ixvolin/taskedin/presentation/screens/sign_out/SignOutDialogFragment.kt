/*
 * Shows a sign-out confirmation dialog on the shared common dialog layout. Both buttons close it
 * by navigating up. Only OK also sends true on the injected Communication under
 * signOutCommunicationKey.
 */
package com.ixvolin.taskedin.presentation.screens.sign_out

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogCommonLayoutBinding
import com.ixvolin.taskedin.util.viewBinding
import org.koin.android.ext.android.inject

class SignOutDialogFragment :
    DialogFragment(R.layout.dialog_common_layout) {

    companion object {
        /**
         * Public so that code waiting for the confirmation can use the same key that the OK button
         * sends under.
         */
        const val signOutCommunicationKey = "signOutCommunicationKey"
    }

    private val binding: DialogCommonLayoutBinding by viewBinding(DialogCommonLayoutBinding::bind)
    private val communicationFlow: Communication by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageTv.text = resources.getString(R.string.sign_out_confirmation_message)
        binding.okBtn.setOnClickListener {
            findNavController().navigateUp()
            // This runs after navigateUp, so the dialog is already leaving the back stack when
            // true is sent; cancel sends nothing.
            communicationFlow.send(signOutCommunicationKey, true)
        }
        binding.cancelBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Removes the title bar and clears the window background so that only the layout's own
        // drawing shows.
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
