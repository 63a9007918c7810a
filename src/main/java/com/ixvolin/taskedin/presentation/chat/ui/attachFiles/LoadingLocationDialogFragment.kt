/*
 * Shows a loading dialog that the user can leave only through its cancel button. Pressing cancel
 * posts a fragment result under LOADING_LOCATION_COMMUNICATION_KEY carrying a true flag under
 * CANCEL_LOADING_LOCATION_BUNDLE_KEY. It then navigates up to close the dialog.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.LoadingLocationDialogFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

class LoadingLocationDialogFragment :
    DialogFragment(R.layout.loading_location_dialog_fragment) {
    private val binding by viewBinding(LoadingLocationDialogFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back press and outside taps, so the cancel result is set only through the button.
        isCancelable = false
        binding.cancelBtn.setOnClickListener {
            // The result is set before navigateUp so it is stored while this fragment is still
            // attached.
            setFragmentResult(LOADING_LOCATION_COMMUNICATION_KEY,
                bundleOf(CANCEL_LOADING_LOCATION_BUNDLE_KEY to true))
            findNavController().navigateUp()
        }
    }

    companion object {
        const val LOADING_LOCATION_COMMUNICATION_KEY = "LOADING_LOCATION_COMMUNICATION_KEY"
        const val CANCEL_LOADING_LOCATION_BUNDLE_KEY = "LOADING_LOCATION_BUNDLE_KEY"

    }
}
