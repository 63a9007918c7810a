/*
 * Runs the login screen: it reads the user type, company name, phone number and password, checks
 * them locally and then asks LoginViewModel to log in. Before the request it opens a loading
 * dialog, and the loginLiveData observer pops that dialog with navigateUp before it acts on the
 * result. A result can open the home activity, go to initializing, go to reset password, or show a
 * waiting-for-approval dialog or an error toast. A separate observer copies the chosen Country
 * into the phone field, and the user-type toggle shows or hides the company field.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.LoginFragmentBinding
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import com.ixvolin.taskedin.util.clearErrorAfterTextChanged
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(R.layout.login_fragment) {

    /**
     * Koin supplies the view model; the countries observer and the picker's key argument both use
     * this instance.
     */
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Bound lazily from the fragment's view, so it is only used from onViewCreated onward.
     */
    private val binding: LoginFragmentBinding by viewBinding(LoginFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.loginLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is LoginState.Success -> {
                    // Pops the loading dialog opened in validateAndLogin before moving on.
                    findNavController().navigateUp()
                    when (it.account) {
                        is Account.Chat -> {
                            // Chat accounts leave this activity entirely: HomeActivity starts and
                            // the current activity finishes.
                            HomeActivity.start(requireContext())
                            requireActivity().finish()
                        }

                        is Account.Business -> findNavController().safeNavigate(
                            LoginFragmentDirections.actionLoginFragmentToInitializingFragment()
                        )
                    }
                }

                is LoginState.Fail -> {
                    findNavController().navigateUp()
                    // A user awaiting approval gets a dialog instead of a toast.
                    if (it.failure is AppFailure.UserWaitingForApprove)
                        findNavController().safeNavigate(
                            LoginFragmentDirections
                                .actionLoginFragmentToEmployeeSuccessSignUpDialog()
                        )
                    else {
                        val message = it.failure.message
                        Toast.makeText(
                            requireContext(),
                            when (message) {
                                is ErrorMessage.ServerMessage -> message.message
                                is ErrorMessage.LocalMessage -> getString(message.messageRes)
                                // With no failure message, the general error string is shown.
                                null -> getString(R.string.error_general)
                            },
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Resets to IDLE so LiveData does not replay this failure when the observer
                    // attaches again.
                    viewModel.setStateToIdle()
                }

                is LoginState.LoggedInWithGeneratedPassword -> {
                    findNavController().navigateUp()
                    // Passes the generated password and company name on so the user can set a new
                    // password.
                    findNavController().safeNavigate(
                        LoginFragmentDirections.actionLoginFragmentToResetPasswordFragment(
                            it.companyName, it.phoneNumber, it.generatedPassword
                        )
                    )
                    viewModel.setStateToIdle()
                }

                // IDLE is the resting state after a reset and triggers nothing.
                LoginState.IDLE -> Unit
            }
        }
        viewModel.countriesLiveData.observe(
            viewLifecycleOwner
        ) { it: Country? ->
            if (it != null) {
                binding.phonePet.setCountry(it)
            }
        }
        // Opens the country picker, passing viewModel.key as its argument.
        binding.phonePet.onCountryClicked = {
            findNavController().safeNavigate(
                LoginFragmentDirections.actionGlobalCountriesFragment(
                    key = viewModel.key
                )
            )
        }
        // Hiding the company field also clears its text and error, so nothing stale shows when it
        // appears again.
        binding.userTypeMbtg.setOnFirstTypeSelected {
            binding.companyNameTil.visibility = View.GONE
            binding.companyNameTiet.text = null
            binding.companyNameTil.error = null
            binding.companyNameTil.isErrorEnabled = false
        }
        binding.userTypeMbtg.setOnSecondTypeSelected {
            binding.companyNameTil.visibility = View.VISIBLE
        }
        // Each field's error clears as soon as the user edits it.
        binding.companyNameTil.clearErrorAfterTextChanged()
        binding.passwordTil.clearErrorAfterTextChanged()
        binding.forgetPasswordMbtn.setOnClickListener {
            findNavController().safeNavigate(
                LoginFragmentDirections.actionLoginFragmentToForgetPasswordFragment()
            )
        }
        binding.signUpMtv.setOnClickListener {
            findNavController().safeNavigate(
                LoginFragmentDirections.actionLoginFragmentToMainSignUpFragment()
            )
        }

        binding.loginMbtn.setOnClickListener {
            validateAndLogin()
        }
    }

    /**
     * Validates the inputs, then opens the loading dialog and calls viewModel.login; the
     * loginLiveData observer handles the result.
     */
    private fun validateAndLogin() {
        val isAnonymous = binding.userTypeMbtg.isAnonymousSelected
        val companyName = binding.companyNameTiet.text?.toString()?.trim()
        val phoneNumber = binding.phonePet.getPhoneNumber()?.trim()
        val password = binding.passwordTiet.text?.toString()?.trim() ?: ""
        var hasError = false

        // Company name is required only when the user type is not anonymous, and a null text skips
        // the check.
        if (!isAnonymous && companyName != null && companyName.isEmpty()) {
            binding.companyNameTil.error = getString(R.string.must_not_be_empty)
            hasError = true
        }

        if (password.isEmpty()) {
            binding.passwordTil.error = getString(R.string.must_not_be_empty)
            hasError = true
        }

        // Both empty-field errors are set before this toast, so the user sees every missing field
        // at once.
        if (hasError) {
            Toast.makeText(requireContext(), getString(R.string.fill_all), Toast.LENGTH_LONG).show()
            return
        }

        // Login is not attempted when the phone field gives null.
        if (phoneNumber == null) return

        // A password of 1 to 5 characters gets the minimum-length error, with 6 passed as the
        // format argument, and no request is sent.
        if (password.length < 6) binding.passwordTil.error = getString(
            R.string.more_than_6,
            6
        )
        else {
            findNavController().safeNavigate(
                LoginFragmentDirections.actionGlobalLoadingDialogFragment()
            )
            viewModel.login(
                phoneNumber = phoneNumber,
                password = password,
                companyName = companyName,
            )
        }
    }

}
