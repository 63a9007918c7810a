/*
 * Lets the user choose a new password and submits it through ResetPasswordViewModel while a
 * loading dialog is shown. The save button checks both fields, then calls resetPassword with the
 * three navigation arguments and the new password, then opens the loading dialog. The state
 * observer later pops that dialog and, on Success, leaves the screen, or on Fail shows a toast.
 * Order matters: the dialog must be the current destination when a state arrives, or the observer
 * ignores that state.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.resetPassword

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ResetPasswordFragmentBinding
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : Fragment(R.layout.reset_password_fragment) {

    private val binding by viewBinding(ResetPasswordFragmentBinding::bind)
    private val viewModel by viewModel<ResetPasswordViewModel>()
    /**
     * Holds companyName, phoneNumber and generatedPassword; reading it throws
     * IllegalArgumentException if the launching bundle lacks a required key.
     */
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backImgv.setOnClickListener {
            findNavController().navigateUp()
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Pops the loading dialog opened after the request, on success and failure alike;
            // Success then navigates up a second time to leave this screen. A state replayed to a
            // recreated view finds no loading dialog on top and is skipped.
            if (findNavController().currentDestination?.id != R.id.loadingDialogFragment) return@observe
            findNavController().navigateUp()
            when (it) {
                ResetPasswordState.Success -> {
                    findNavController().navigateUp()
                }
                is ResetPasswordState.Fail -> {
                    Toast.makeText(
                        requireContext(),
                        when (val message = it.failure.message) {
                            is ErrorMessage.ServerMessage -> message.message
                            is ErrorMessage.LocalMessage -> getString(
                                message.messageRes
                            )
                            null -> getString(R.string.error_general)
                        }, Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        binding.saveBtn.setOnClickListener {
            // Both fields are read on each click; a null text becomes null here and is rejected by
            // the emptiness checks below.
            val password = binding.passwordTil.text?.toString()
            val confirmPassword = binding.confirmPasswordTIL.text?.toString()
            validateAndResetPassword(password, confirmPassword)
        }

    }

    private fun validateAndResetPassword(password: String?, confirmPassword: String?) {
        // Checks stop at the first problem: an empty password marks only the first field, and the
        // confirmation is checked only once the password has text.
        if (password.isNullOrEmpty()) {
            binding.passwordTil.error = getString(R.string.must_not_be_empty)
            return
        }
        if (confirmPassword.isNullOrEmpty()) {
            binding.confirmPasswordTIL.error = getString(R.string.must_not_be_empty)
            return
        }
        // The comparison is exact and nothing is trimmed, so "abc" and "abc " count as different.
        if (password != confirmPassword) {
            Toast.makeText(requireContext(), R.string.passwords_not_matches, Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.resetPassword(
            args.companyName,
            args.phoneNumber,
            args.generatedPassword,
            password
        )
        // The dialog is opened after the request starts; the observer acts on a result only while
        // this dialog is the current destination.
        findNavController().safeNavigate(
            ResetPasswordFragmentDirections.actionGlobalLoadingDialogFragment()
        )
    }
}
