/*
 * Lets a user request a password reset by phone number, and requires a company name unless the
 * toggle reports anonymous. Tapping the button validates the input, opens the loading dialog and
 * only then calls the view model, whose result arrives on stateLiveData. The state observer closes
 * that dialog, then either opens the message dialog or shows a toast. The phone field's country
 * picker opens the countries screen with the view model's key, and countries from
 * countriesLiveData are set on the field. The observer needs the loading dialog to be the current
 * destination, so this call order must be kept.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ForgetPasswordFragmentBinding
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ForgetPasswordFragment : Fragment(R.layout.forget_password_fragment) {

    private val binding by viewBinding(ForgetPasswordFragmentBinding::bind)
    private val viewModel by viewModel<ForgetPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picking the first type hides the company field and clears its text and error, so a name
        // typed earlier is not sent and no old error shows when the field reappears.
        binding.userTypeMbtg.setOnFirstTypeSelected {
            binding.companyNameTil.visibility = View.GONE
            binding.companyNameTiet.text = null
            binding.companyNameTil.error = null
            binding.companyNameTil.isErrorEnabled = false
        }
        binding.userTypeMbtg.setOnSecondTypeSelected {
            binding.companyNameTil.visibility = View.VISIBLE
        }
        binding.forgetPasswordMbtn.setOnClickListener {
            validateAndSendResetPasswordRequest()
        }
        binding.phonePet.onCountryClicked = {
            findNavController().safeNavigate(
                ForgetPasswordFragmentDirections.actionGlobalCountriesFragment(viewModel.key)
            )
        }
        // Null values are ignored, so the field keeps its current country.
        viewModel.countriesLiveData.observe(viewLifecycleOwner) { country: Country? ->
            country?.let { binding.phonePet.setCountry(it) }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state: ForgetPasswordState ->
            // A state replayed to a recreated view finds no loading dialog on top and is skipped.
            if (findNavController().currentDestination?.id != R.id.loadingDialogFragment) return@observe
            // Dismiss the loading dialog first
            findNavController().navigateUp()
            when (state) {
                ForgetPasswordState.RequestTempPasswordSuccess -> {
                    findNavController().safeNavigate(
                        ForgetPasswordFragmentDirections.actionGlobalForgetPasswordMessageDialog()
                    )
                    findNavController().navigateUp()
                }
                is ForgetPasswordState.Fail -> {
                    // A failure without a message falls back to the general error string.
                    val message = state.failure.message
                    Toast.makeText(
                        requireContext(),
                        when (message) {
                            is ErrorMessage.ServerMessage -> message.message
                            is ErrorMessage.LocalMessage -> getString(message.messageRes)
                            null -> getString(R.string.error_general)
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Each failed check returns before the loading dialog is opened, so no dialog is left waiting
     * for a state that never comes.
     */
    private fun validateAndSendResetPasswordRequest() {
        val phoneNumber = binding.phonePet.getPhoneNumber()?.trim()
        val phoneNumberSecondFormat =
            binding.phonePet.getPhoneNumberSecondFormat()?.trim()
        Timber.tag("xxxxxxphonenumber").d("$phoneNumber-$phoneNumberSecondFormat")
        val companyName = binding.companyNameTiet.text?.toString()?.trim()
        // Company users must provide a company name
        if (!binding.userTypeMbtg.isAnonymousSelected) {
            if (companyName.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(), getString(R.string.fill_all), Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        // Only null counts as missing here, and forgetPassword needs both formats.
        if (phoneNumber == null || phoneNumberSecondFormat == null) {
            binding.phonePet.setError(getString(R.string.phone_is_empty))
            return
        }
        // This must come before the request, so the observer finds the loading dialog on top when
        // the state arrives.
        findNavController().safeNavigate(
            ForgetPasswordFragmentDirections.actionGlobalLoadingDialogFragment()
        )
        viewModel.forgetPassword(phoneNumber, phoneNumberSecondFormat, companyName)
    }
}
