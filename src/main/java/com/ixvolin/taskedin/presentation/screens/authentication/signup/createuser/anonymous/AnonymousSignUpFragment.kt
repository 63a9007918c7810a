/*
 * Runs an anonymous sign-up form. It wires the form's views and turns clicks and activity results
 * into actions for the view model. It draws each state it receives and carries out one-shot
 * effects such as navigation, snackbars and launching photo capture or picking. For a photo, the
 * view model emits CaptureProfilePicture or PickProfilePicture, this fragment launches the
 * matching contract, and the outcome returns to the view model as a ProfilePhoto action. Fields
 * are checked locally, and a SignUp action is sent only while the current state is Initial.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AnonymousSignUpFragmentBinding
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.authentication.MINIMUM_PASSWORD_LENGTH
import com.ixvolin.taskedin.presentation.screens.authentication.signup.MainSignUpFragmentDirections
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.clearErrorAfterTextChanged
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnonymousSignUpFragment :
    StateFragment<
        AnonymousSignUpState,
        AnonymousSignUpActions,
        AnonymousSignUpEffects>(R.layout.anonymous_sign_up_fragment) {

    private val binding by viewBinding(AnonymousSignUpFragmentBinding::bind)

    override val viewModel by viewModel<AnonymousSignUpViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the fragment is started. The launcher is only launched later, from
     * onEffect. A false result from the capture contract is forwarded as ProfilePhotoCancelled.
     */
    private val captureProfilePicture = registerForActivityResult(
        CapturePicture()
    ) { isSuccess ->
        if (isSuccess) {
            viewModel.dispatch(AnonymousSignUpActions.ProfilePhotoCaptured)
        } else {
            viewModel.dispatch(AnonymousSignUpActions.ProfilePhotoCancelled)
        }
    }

    /**
     * GetContent yields null when the user backs out of the picker. Unlike capture, that case
     * dispatches nothing.
     */
    private val pickProfilePicture = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            viewModel.dispatch(AnonymousSignUpActions.ProfilePhotoPicked(uri = uri))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signInMtv.setOnClickListener {
            findNavController().navigateUp()
        }

        // These are the same layouts whose error text validateAndSignUp sets.
        binding.fullNameTil.clearErrorAfterTextChanged()
        binding.jobTitleTil.clearErrorAfterTextChanged()
        binding.emailTil.clearErrorAfterTextChanged()
        binding.passwordTil.clearErrorAfterTextChanged()

        // Open the countries screen to pick a country
        binding.phoneEtView.onCountryClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionGlobalCountriesFragment(
                    key = communicationKey,
                )
            )
        }

        binding.termsMcb.onTermsClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionMainSignUpFragmentToTermsFragment()
            )
        }

        // The create-account button's enabled flag follows the terms checkbox. The text colour is
        // white in both branches, so only the background changes between the enabled and disabled
        // looks.
        binding.termsMcb.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.createAccountMbtn.isEnabled = isChecked
            if (isChecked) {
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources, R.color.colorSecondary, null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.white_color, null
                    )
                )
            } else {
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources, R.color.gray_color_level2, null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.white_color, null
                    )
                )
            }
        }

        binding.createAccountMbtn.setOnClickListener {
            // currentState() may return null, and then the click does nothing.
            currentState()?.let { state -> validateAndSignUp(state) }
        }

    }

    /**
     * Only Initial carries data drawn here. A null country leaves the phone view's current country
     * as it was. The explicit Unit makes both branches of the when expression yield Unit, matching
     * the override's return type.
     */
    override fun renderState(state: AnonymousSignUpState) = when (state) {
        is AnonymousSignUpState.Initial -> {

            // Render selected country
            state.country?.apply {
                binding.phoneEtView.setCountry(this)
            }
            Unit

        }
        else -> {
            // unknown state
        }
    }

    override fun onEffect(effect: AnonymousSignUpEffects) {
        when (effect) {
            is AnonymousSignUpEffects.ShowLoading -> {
                findNavController().safeNavigate(
                    MainSignUpFragmentDirections.actionGlobalLoadingDialogFragment(),
                )
            }
            is AnonymousSignUpEffects.HideLoading -> {
                // The dialog is popped only when it is the current destination. Otherwise a
                // HideLoading arriving without a shown dialog would navigate up from the sign-up
                // screen itself.
                if (findNavController().currentDestination?.id == R.id.loadingDialogFragment) {
                    findNavController().navigateUp()
                }
            }
            is AnonymousSignUpEffects.NavigateToHome -> {
                // Home is started and this activity finished, so Back from home does not return to
                // sign-up.
                HomeActivity.start(requireContext())
                requireActivity().finish()
            }
            is AnonymousSignUpEffects.ShowSnackBar -> {
                Snackbar.make(binding.root, effect.message, Snackbar.LENGTH_LONG).show()
            }
            is AnonymousSignUpEffects.CaptureProfilePicture -> {
                captureProfilePicture(effect)
            }
            is AnonymousSignUpEffects.PickProfilePicture -> {
                pickProfilePicture()
            }
        }
    }

    private fun captureProfilePicture(effect: AnonymousSignUpEffects.CaptureProfilePicture) {
        // The camera writes to the file URI the effect supplies. The callback only learns whether
        // this succeeded.
        captureProfilePicture.launch(effect.fileUri)
    }

    private fun pickProfilePicture() {
        // The MIME filter limits the picker to images.
        pickProfilePicture.launch("image/*")
    }

    private fun validateAndSignUp(
        state: AnonymousSignUpState
    ) {
        // Validation runs in two passes. Emptiness is checked first, then format is checked only
        // when nothing is empty.
        var requiredFieldsValid = true

        val fullName = binding.fullNameTiet.text?.toString()?.trim() ?: ""
        val jobTitle = binding.jobTitleTiet.text?.toString()?.trim() ?: ""
        val countryId = binding.phoneEtView.getCountry().id
        val phoneNumber = binding.phoneEtView.getPhoneNumber()?.trim()
        val email = binding.emailTiet.text?.toString()?.trim() ?: ""
        val password = binding.passwordTiet.text?.toString()?.trim() ?: ""

        // All fields are required
        if (fullName.isEmpty()) {
            binding.fullNameTil.error = getString(R.string.must_not_be_empty)
            requiredFieldsValid = false
        }
        if (jobTitle.isEmpty()) {
            binding.jobTitleTil.error = getString(R.string.must_not_be_empty)
            requiredFieldsValid = false
        }
        if (email.isEmpty()) {
            binding.emailTil.error = getString(R.string.must_not_be_empty)
            requiredFieldsValid = false
        }
        if (password.isEmpty()) {
            binding.passwordTil.error = getString(R.string.must_not_be_empty)
            requiredFieldsValid = false
        }

        // Stopping here keeps format errors from replacing the emptiness messages. For example, an
        // empty email plus a two-character password shows "must not be empty" on the email and a
        // toast, but no password-length error.
        if (!requiredFieldsValid) {
            Toast.makeText(requireContext(), getString(R.string.fill_all), Toast.LENGTH_LONG).show()
            return
        }

        // A null phone number from the phone view counts as invalid, but no field error is set for
        // it here.
        var fieldsValid = phoneNumber != null

        // Email validation
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTil.error = getString(R.string.must_correct_email)
            fieldsValid = false
        }

        // Password validation - at least 6 chars
        if (password.length < MINIMUM_PASSWORD_LENGTH) {
            binding.passwordTil.error = getString(R.string.more_than_6, MINIMUM_PASSWORD_LENGTH)
            fieldsValid = false
        }

        // The null check is repeated so Kotlin smart-casts phoneNumber to non-null for
        // PhoneNumber(phoneNumber).
        if (phoneNumber != null && fieldsValid) {
            // Ask view model to sign up only if
            // state is in Initial state only
            if (state is AnonymousSignUpState.Initial) {
                // The profile picture URI and file come from the state, not from the views. The
                // text fields are wrapped in their domain types in the order SignUp takes them.
                viewModel.dispatch(
                    AnonymousSignUpActions.SignUp(
                        state.profilePictureUri,
                        state.profilePictureFile,
                        UserName(fullName),
                        JobTitle(jobTitle),
                        CountryId(countryId),
                        PhoneNumber(phoneNumber),
                        Email(email),
                        Password(password),
                    )
                )
            }
        }
    }
}
