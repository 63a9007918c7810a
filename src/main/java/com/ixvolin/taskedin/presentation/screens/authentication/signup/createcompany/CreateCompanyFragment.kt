/*
 * Drives the company sign-up form: it turns taps, camera and gallery results into Actions for the
 * view model, draws State.Initial into the selection rows, and handles each Effect by navigating,
 * showing a snackbar or starting a picker. The country, company-field and employee-count rows open
 * other destinations and pass along communicationKey. Those choices then come back through the
 * view model's state and are never held in the fragment. Text inputs are read straight from the
 * views when the create button is pressed. validateAndSignUp checks them together with the state's
 * selections, and only a fully valid form dispatches Actions.CreateCompany.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CreateCompanyFragmentBinding
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.MainSignUpFragmentDirections
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.clearErrorAfterTextChanged
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Typed on the screen's State, Actions and Effects, so renderState and onEffect receive exactly
 * these sealed types from the base class.
 */
class CreateCompanyFragment :
    StateFragment<
                State,
                Actions,
                Effects
                >(R.layout.create_company_fragment) {
    private val binding: CreateCompanyFragmentBinding by viewBinding(
        CreateCompanyFragmentBinding::bind
    )
    override val viewModel: CreateCompanyViewModel by viewModel()

    // Launchers are registered as property initializers because androidx requires registration
    // before the fragment reaches STARTED. The camera writes to the Uri from the effect, so the
    // result is only a success flag, mapped to Captured or Cancelled.
    private val captureCompanyLogoPicture =
        registerForActivityResult(CapturePicture()) { isSuccess ->
            if (isSuccess) viewModel.dispatch(Actions.CompanyLogoPhotoCaptured)
            else viewModel.dispatch(Actions.CompanyLogoPhotoCancelled)
        }

    private val captureProfilePicture = registerForActivityResult(CapturePicture()) { isSuccess ->
        if (isSuccess) viewModel.dispatch(Actions.ProfilePhotoCaptured)
        else viewModel.dispatch(Actions.ProfilePhotoCancelled)
    }

    // GetContent yields null when the user backs out of the picker; then nothing is dispatched,
    // unlike the capture launchers, which report a cancel.
    private val pickCompanyLogoPicture =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.dispatch(Actions.CompanyLogoPhotoPicked(uri)) }
        }

    private val pickProfilePicture =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.dispatch(Actions.ProfilePhotoPicked(uri)) }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sign-in link just pops back to the previous destination instead of opening a new
        // one.
        binding.signInMtv.setOnClickListener { findNavController().navigateUp() }
        // Hooks the five text layouts whose errors validateAndSignUp sets.
        binding.companyNameTil.clearErrorAfterTextChanged()
        binding.fullNameTil.clearErrorAfterTextChanged()
        binding.jobTitleTil.clearErrorAfterTextChanged()
        binding.emailTil.clearErrorAfterTextChanged()
        binding.passwordTil.clearErrorAfterTextChanged()

        // This row and the phone field's country button both open the same countries screen with
        // the same communicationKey.
        binding.countrySection.setOnClickListener {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionGlobalCountriesFragment(communicationKey)
            )
        }

        binding.fieldSection.setOnClickListener {
            // The click is ignored unless the state is Initial. The chosen field ids are sent so
            // the picker can preselect them; for example, fields with ids 3 and 7 become
            // intArrayOf(3, 7).
            val currentState = currentState()
            if (currentState is State.Initial) {
                findNavController().safeNavigate(
                    MainSignUpFragmentDirections.actionMainSignUpFragmentToCompanyFieldsFragment(
                        currentState.fields.map { it.categoryId.id.toInt() }.toIntArray(),
                        communicationKey
                    )
                )
            }
        }

        binding.noEmployeeSection.setOnClickListener {
            val currentState = currentState()
            if (currentState is State.Initial) {
                // Sends the chosen option's index, or -1 when nothing is chosen yet.
                findNavController().safeNavigate(
                    MainSignUpFragmentDirections.actionMainSignUpFragmentToNoOfEmployeeDialogFragment(
                        currentState.noOfEmployee?.index ?: -1, communicationKey
                    )
                )
            }
        }

        binding.phoneEtView.onCountryClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionGlobalCountriesFragment(communicationKey)
            )
        }

        binding.termsMcb.onTermsClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionMainSignUpFragmentToTermsFragment()
            )
        }

        // Accepting the terms is the only thing that enables the create button. Only the
        // background changes between secondary and gray; the text stays white in both cases.
        binding.termsMcb.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.createAccountMbtn.isEnabled = isChecked
            if (isChecked) {
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorSecondary, null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_color, null
                    )
                )
            } else {
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray_color_level2, null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_color, null
                    )
                )
            }
        }

        binding.createAccountMbtn.setOnClickListener {
            // A null state means the click does nothing.
            currentState()?.let { currentState -> validateAndSignUp(currentState) }
        }
    }

    // Only State.Initial is drawn. Each row shows the "select" text while it is empty, and gaining
    // a value clears the error that validateAndSignUp may have shown on it.
    override fun renderState(state: State) {
        if (state is State.Initial) {
            binding.countrySection.setText(
                state.country?.nameEn ?: getString(R.string.select)
            )

            // A chosen country also sets the phone field's dialing country.
            state.country?.let {
                binding.phoneEtView.setCountry(it)
                binding.countrySection.hideError()
            }

            // Two fields named "IT" and "Design" show as "IT, Design". An empty list joins to "",
            // which ifEmpty replaces with the placeholder.
            binding.fieldSection.setText(
                state.fields.joinToString(", ") { it.categoryName.enName }
                    .ifEmpty { getString(R.string.select) }
            )
            if (state.fields.isNotEmpty()) {
                binding.fieldSection.hideError()
            }

            binding.noEmployeeSection.setText(
                state.noOfEmployee?.text ?: getString(R.string.select)
            )
            if (state.noOfEmployee != null) {
                binding.noEmployeeSection.hideError()
            }
        }
    }

    override fun onEffect(effect: Effects) {
        when (effect) {
            is Effects.ShowLoading -> findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionGlobalLoadingDialogFragment()
            )

            is Effects.HideLoading -> {
                // Pops only while the loading dialog is on top, so a HideLoading after the dialog
                // has already closed does not pop the sign-up screen itself.
                if (findNavController().currentDestination?.id == R.id.loadingDialogFragment) {
                    findNavController().navigateUp()
                }
            }

            is Effects.NavigateToInitializing -> findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionMainSignUpFragmentToInitializingFragment()
            )

            is Effects.ShowSnackBar -> Snackbar.make(
                binding.root, effect.message, Snackbar.LENGTH_SHORT
            ).show()

            is Effects.CaptureCompanyLogoPicture -> captureCompanyLogoPicture(effect)

            is Effects.CaptureProfilePicture -> captureProfilePicture(effect)

            is Effects.PickCompanyLogoPicture -> pickCompanyLogoPicture()

            is Effects.PickProfilePicture -> pickProfilePicture()

            is Effects.InitDefaultCountry -> binding.phoneEtView.setCountry(effect.country)
        }
    }

    private fun captureCompanyLogoPicture(effect: Effects.CaptureCompanyLogoPicture) {
        captureCompanyLogoPicture.launch(effect.fileUri)
    }

    private fun captureProfilePicture(effect: Effects.CaptureProfilePicture) {
        captureProfilePicture.launch(effect.fileUri)
    }

    private fun pickCompanyLogoPicture() {
        // The MIME filter limits the gallery to images of any subtype.
        pickCompanyLogoPicture.launch("image/*")
    }

    private fun pickProfilePicture() {
        pickProfilePicture.launch("image/*")
    }

    // Validates in two passes. The first flags every empty input and missing selection at once,
    // then shows one toast and stops. Only when all are present does the second pass check the
    // phone number, email format and password length; it shows no toast.
    private fun validateAndSignUp(currentState: State) {
        if (currentState is State.Initial) {
            // Null text becomes "", and trimming means whitespace-only input counts as empty.
            val companyName = binding.companyNameTiet.text?.toString()?.trim() ?: ""
            val fullName = binding.fullNameTiet.text?.toString()?.trim() ?: ""
            val jobTitle = binding.jobTitleTiet.text?.toString()?.trim() ?: ""
            // May be null; this is checked only in the second pass.
            val phoneNumber = binding.phoneEtView.getPhoneNumber()?.trim()
            val email = binding.emailTiet.text?.toString()?.trim() ?: ""
            val password = binding.passwordTiet.text?.toString()?.trim() ?: ""

            var isComplete = true

            if (companyName.isEmpty()) {
                isComplete = false
                binding.companyNameTil.error = getString(R.string.must_not_be_empty)
            }

            if (currentState.fields.isEmpty()) {
                isComplete = false
                binding.fieldSection.showError()
            }

            if (currentState.noOfEmployee == null) {
                isComplete = false
                binding.noEmployeeSection.showError()
            }

            if (currentState.country == null) {
                isComplete = false
                binding.countrySection.showError()
            }

            if (fullName.isEmpty()) {
                isComplete = false
                binding.fullNameTil.error = getString(R.string.must_not_be_empty)
            }

            if (jobTitle.isEmpty()) {
                isComplete = false
                binding.jobTitleTil.error = getString(R.string.must_not_be_empty)
            }

            if (email.isEmpty()) {
                isComplete = false
                binding.emailTil.error = getString(R.string.must_not_be_empty)
            }

            if (password.isEmpty()) {
                isComplete = false
                binding.passwordTil.error = getString(R.string.must_not_be_empty)
            }

            if (!isComplete) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.fill_all),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            // A null phone number blocks the dispatch without setting an error on any field.
            if (phoneNumber == null) {
                isComplete = false
            }

            // An input such as "name@" is not empty, so it passes the first pass but fails here
            // and gets the format error.
            if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailTil.error = getString(R.string.must_correct_email)
                isComplete = false
            }

            // "abc12" (5 chars) fails and "abc123" passes. The length is measured after trimming,
            // and 6 is passed as the format argument of the message.
            if (password.length < 6) {
                binding.passwordTil.error = getString(R.string.more_than_6, 6)
                isComplete = false
            }

            // country and noOfEmployee were already checked in the first pass. Repeating the null
            // checks here smart-casts them and phoneNumber to non-null for the action's
            // parameters.
            if (isComplete && phoneNumber != null && currentState.country != null && currentState.noOfEmployee != null) {
                viewModel.dispatch(
                    Actions.CreateCompany(
                        companyLogoUri = currentState.companyLogoUri,
                        companyLogoFile = currentState.companyLogoFile,
                        companyName = CompanyName(companyName),
                        companyFields = currentState.fields,
                        noOfEmployee = currentState.noOfEmployee,
                        profilePictureUri = currentState.profilePictureUri,
                        profilePictureFile = currentState.profilePictureFile,
                        fullName = UserName(fullName),
                        jobTitle = JobTitle(jobTitle),
                        country = currentState.country,
                        phoneNumber = PhoneNumber(phoneNumber),
                        email = Email(email),
                        password = Password(password)
                    )
                )
            }
        }
    }
}
