/*
 * A bottom sheet where the user enters an old and a new password. A debounced save click checks
 * both fields and passes the trimmed values to the view model's updatePassword. The fragment
 * observes the view model's state LiveData, which shows or hides a loading view, shows toasts, and
 * closes the sheet on success. The binding exists only from onCreateView until onDestroyView. The
 * click flow and the observer are tied to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package com.ixvolin.taskedin.presentation.screens.changepassword

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ChangePasswordFragmentBinding
import com.ixvolin.taskedin.presentation.screens.authentication.MINIMUM_PASSWORD_LENGTH
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class ChangePasswordFragment : BottomSheetDialogFragment() {
    /**
     * Backing field for the binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: ChangePasswordFragmentBinding? = null
    /**
     * Throws a NullPointerException through !! if read outside the view lifecycle, such as from a
     * callback that runs late.
     */
    private val binding get() = _binding!!
    /**
     * Koin supplies the view model, scoped to this fragment, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks that come closer together than 150 ms count as one, and validation runs 150 ms
        // after the last of them. For example, taps at 0 ms and 100 ms give one validation at
        // about 250 ms.
        binding.saveMBtn.clicks()
            .debounce(150)
            .onEach {
                validatePassword()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // The loading text is set once, before any state arrives, so the Updating state only needs
        // to change visibility.
        binding.LoadingView.setText(getString(R.string.updating))
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                ChangePasswordState.InitState -> binding.LoadingView.visibility = View.GONE
                ChangePasswordState.Updating -> binding.LoadingView.visibility = View.VISIBLE
                ChangePasswordState.Success -> {
                    binding.LoadingView.visibility = View.GONE
                    Toast.makeText(context, R.string.password_changed, Toast.LENGTH_SHORT)
                        .show()
                    // Navigating up after the toast closes this sheet.
                    findNavController().navigateUp()
                }
                is ChangePasswordState.Error -> {
                    binding.LoadingView.visibility = View.GONE
                    // A ServerMessage is shown as it is and a LocalMessage is read from its string
                    // resource. A null message falls back to a generic failure string.
                    if (state.errorMessage != null) {
                        Toast.makeText(
                            requireContext(), when (state.errorMessage) {
                                is ErrorMessage.ServerMessage -> state.errorMessage.message
                                is ErrorMessage.LocalMessage -> getString(state.errorMessage.messageRes)
                            }, Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.failed_to_change_password),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }

    }

    /**
     * Checks the old-password field first and stops at its first failure, setting an error on that
     * field's layout. The new-password field is checked only after the old one passes.
     */
    private fun validatePassword() {
        binding.oldPasswordTIET.text.let { password ->
            if (password.isNullOrEmpty()) {
                binding.oldPasswordTIL.error = getString(R.string.required)
                return
            }

            // Text made only of whitespace is reported separately, before any length check.
            if (password.isBlank()) {
                binding.oldPasswordTIL.error = getString(R.string.no_spaces_only)
                return
            }

            if (password.isNotEmpty()) {
                // Length is measured after trimming. For example, "  ab  " counts as 2, so it
                // fails any minimum above 2.
                if (password.trim().length < MINIMUM_PASSWORD_LENGTH) {
                    binding.oldPasswordTIL.error = getString(R.string.more_than_6, MINIMUM_PASSWORD_LENGTH)
                    return
                }
            }
            // Clears an error left from an earlier attempt once this field passes.
            binding.oldPasswordTIL.error = null

            // The trimmed text is what gets sent, so leading and trailing spaces never reach the
            // view model.
            val oldPassword = password.trim().toString()

            // The inner password shadows the outer one and runs the same three checks against the
            // new-password field.
            binding.newPasswordTIET.text.let { password ->
                if (password.isNullOrEmpty()) {
                    binding.newPasswordTIL.error = getString(R.string.required)
                    return
                }

                if (password.isBlank()) {
                    binding.newPasswordTIL.error = getString(R.string.no_spaces_only)
                    return
                }

                if (password.isNotEmpty()) {
                    if (password.trim().length < MINIMUM_PASSWORD_LENGTH) {
                        binding.newPasswordTIL.error = getString(R.string.more_than_6, MINIMUM_PASSWORD_LENGTH)
                        return
                    }
                }

                binding.newPasswordTIL.error = null

                val newPassword = password.trim().toString()

                // Reached only when both fields pass; the view model then reports its progress
                // through stateLiveData.
                viewModel.updatePassword(oldPassword, newPassword)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds on the dialog that BottomSheetDialogFragment creates, changing only its title
        // feature and window background.
        val dialog = super.onCreateDialog(savedInstanceState)

        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // make the background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }
}
