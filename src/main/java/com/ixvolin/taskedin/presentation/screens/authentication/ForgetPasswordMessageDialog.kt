/*
 * A message dialog in the forgotten-password flow whose single button closes it. The
 * DialogFragment constructor inflates the layout, and the viewBinding delegate binds to that
 * inflated view.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ForgetPasswordMessageDialogBinding
import com.ixvolin.taskedin.util.viewBinding

class ForgetPasswordMessageDialog : DialogFragment(R.layout.forget_password_message_dialog) {

    private val binding by viewBinding(ForgetPasswordMessageDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backToSignInBtn.setOnClickListener {
            // dismiss closes the dialog directly, without going through the nav controller.
            dismiss()
        }
    }
}
