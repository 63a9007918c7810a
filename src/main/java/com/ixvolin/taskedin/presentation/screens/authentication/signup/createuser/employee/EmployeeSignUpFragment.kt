/*
 * Collects an employee's sign-up details, checks them on the device, and dispatches a SignUp
 * action to the view model. States arrive through renderState and one-off effects through
 * onEffect. The effects open the loading dialog, the success dialog and snackbars, and they launch
 * the camera or gallery, whose results return to the view model as actions. Country picking and
 * the terms screen are reached through navigation. The create-account button follows the terms
 * checkbox, and validateAndSignUp reads the current state so it can attach the profile picture
 * fields.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.ValidationResult
import com.ixvolin.taskedin.domain.entities.validate
import com.ixvolin.taskedin.databinding.EmployeeSignUpFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.authentication.MINIMUM_PASSWORD_LENGTH
import com.ixvolin.taskedin.presentation.screens.authentication.signup.MainSignUpFragmentDirections
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.clearErrorAfterTextChanged
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeSignUpFragment :
    StateFragment<EmployeeSignUpState, EmployeeSignUpActions, EmployeeSignUpEffects>(
        R.layout.employee_sign_up_fragment
    ) {

    private val binding: EmployeeSignUpFragmentBinding by viewBinding { EmployeeSignUpFragmentBinding.bind(it) }
    override val viewModel: EmployeeSignUpViewModel by viewModel()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started. The success action carries no URI because the capture target
     * was the fileUri passed in at launch.
     */
    private val captureProfilePicture = registerForActivityResult(CapturePicture()) { isSuccess ->
        if (isSuccess) {
            viewModel.dispatch(EmployeeSignUpActions.ProfilePhotoCaptured)
        } else {
            viewModel.dispatch(EmployeeSignUpActions.ProfilePhotoCancelled)
        }
    }

    /**
     * GetContent yields null when the user backs out, and then nothing is dispatched. The camera
     * path differs here: it reports a cancellation.
     */
    private val pickProfilePicture =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                viewModel.dispatch(EmployeeSignUpActions.ProfilePhotoPicked(uri))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInMtv.setOnClickListener {
            findNavController().navigateUp()
        }

        // Errors set by validateAndSignUp stay on a field until the user edits it, and these
        // listeners clear them. The phone view gets no listener because validation never sets an
        // error on it.
        binding.managerCodeTil.clearErrorAfterTextChanged()
        binding.companyNameTil.clearErrorAfterTextChanged()
        binding.fullNameTil.clearErrorAfterTextChanged()
        binding.jobTitleTil.clearErrorAfterTextChanged()
        binding.emailTil.clearErrorAfterTextChanged()
        binding.passwordTil.clearErrorAfterTextChanged()

        // Hands communicationKey to the countries destination. A country carried by an Initial
        // state is later pushed into the phone view by renderState.
        binding.phoneEtView.onCountryClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionGlobalCountriesFragment(
                    communicationKey
                )
            )
        }

        binding.termsMcb.onTermsClicked = {
            findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionMainSignUpFragmentToTermsFragment()
            )
        }

        // Sets the button's enabled flag and colours by hand on every toggle, so they match the
        // checkbox. Before the first toggle, the button keeps whatever state the layout gives it.
        binding.termsMcb.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.createAccountMbtn.isEnabled = isChecked
            if (isChecked) {
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorSecondary,
                        null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_color,
                        null
                    )
                )
            } else {
                // Only the background differs between the two branches; the text colour is white
                // in both.
                binding.createAccountMbtn.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.gray_color_level2,
                        null
                    )
                )
                binding.createAccountMbtn.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_color,
                        null
                    )
                )
            }
        }

        binding.createAccountMbtn.setOnClickListener {
            // currentState() can be null, for example before any state has been emitted, and then
            // the click does nothing.
            currentState()?.let { showState ->
                validateAndSignUp(showState)
            }
        }
    }

    override fun renderState(state: EmployeeSignUpState) {
        when (state) {
            is EmployeeSignUpState.Initial -> {
                // A null country leaves the phone view's current selection untouched, and states
                // other than Initial draw nothing.
                state.country?.let(binding.phoneEtView::setCountry)
            }
            else -> {}
        }
    }

    override fun onEffect(effect: EmployeeSignUpEffects) {
        when (effect) {
            EmployeeSignUpEffects.ShowLoading -> {
                findNavController().safeNavigate(
                    MainSignUpFragmentDirections.actionGlobalLoadingDialogFragment()
                )
            }

            // Pops only when the loading dialog is the top destination. A HideLoading that arrives
            // while the dialog is not showing therefore does not navigate away from this screen.
            EmployeeSignUpEffects.HideLoading -> {
                findNavController().currentDestination?.let { currentDestination ->
                    if (currentDestination.id == R.id.loadingDialogFragment) {
                        findNavController().navigateUp()
                    }
                }
            }

            EmployeeSignUpEffects.ShowEmployeeSuccessDialog -> findNavController().safeNavigate(
                MainSignUpFragmentDirections.actionMainSignUpFragmentToEmployeeSuccessSignUpDialog()
            )

            is EmployeeSignUpEffects.ShowSnackBar -> {
                Snackbar.make(binding.root, effect.message, Snackbar.LENGTH_SHORT).show()
            }

            is EmployeeSignUpEffects.CaptureProfilePicture -> captureProfilePicture(effect)
            EmployeeSignUpEffects.PickProfilePicture -> pickProfilePicture()
        }
    }

    private fun captureProfilePicture(effect: EmployeeSignUpEffects.CaptureProfilePicture) {
        captureProfilePicture.launch(effect.fileUri)
    }

    private fun pickProfilePicture() {
        // The MIME filter limits the picker to images of any subtype.
        pickProfilePicture.launch("image/*")
    }

    /**
     * Validation runs in two passes. Emptiness checks come first, and any failure shows a toast
     * and returns before the format checks run. So with an empty company name and a malformed
     * email, only the company field shows an error. The email format and password length errors
     * appear only once every field is non-empty.
     */
    private fun validateAndSignUp(state: EmployeeSignUpState) {
        // ManagerCode is validated through its own validate(resources), which supplies the error
        // message. The other text fields are checked only for emptiness.
        val managerCode = ManagerCode(binding.managerCodeTiet.text?.toString()?.trim().orEmpty())
        val companyName = binding.companyNameTiet.text?.toString()?.trim().orEmpty()
        val fullName = binding.fullNameTiet.text?.toString()?.trim().orEmpty()
        val jobTitle = binding.jobTitleTiet.text?.toString()?.trim().orEmpty()
        val country = binding.phoneEtView.getCountry()
        // A null phone number shows no field error and no toast. It only keeps isPhoneValid false,
        // so the sign-up below is skipped without any message.
        val phoneNumber = binding.phoneEtView.getPhoneNumber()?.trim()
        val email = binding.emailTiet.text?.toString()?.trim().orEmpty()
        // The password is trimmed before the length check, so leading or trailing spaces do not
        // count toward the minimum.
        val password = binding.passwordTiet.text?.toString()?.trim().orEmpty()

        var allValid = true
        var isPhoneValid: Boolean = phoneNumber != null

        val managerCodeValidationResult = managerCode.validate(resources)
        if (managerCodeValidationResult is ValidationResult.InValid) {
            binding.managerCodeTil.error = managerCodeValidationResult.message
            allValid = false
        }

        if (companyName.isEmpty()) {
            binding.companyNameTil.error = getString(R.string.must_not_be_empty)
            allValid = false
        }

        if (fullName.isEmpty()) {
            binding.fullNameTil.error = getString(R.string.must_not_be_empty)
            allValid = false
        }

        if (jobTitle.isEmpty()) {
            binding.jobTitleTil.error = getString(R.string.must_not_be_empty)
            allValid = false
        }

        if (email.isEmpty()) {
            binding.emailTil.error = getString(R.string.must_not_be_empty)
            allValid = false
        }

        if (password.isEmpty()) {
            binding.passwordTil.error = getString(R.string.must_not_be_empty)
            allValid = false
        }

        // An invalid manager code also stops the method here, even when every text field is
        // filled.
        if (!allValid) {
            Toast.makeText(
                requireContext(),
                getString(R.string.fill_all),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTil.error = getString(R.string.must_correct_email)
            allValid = false
        }

        // A password whose trimmed length is one below MINIMUM_PASSWORD_LENGTH fails this check,
        // while one of exactly that length passes.
        if (password.length < MINIMUM_PASSWORD_LENGTH) {
            // The format argument must stay equal to the threshold above.
            binding.passwordTil.error = getString(R.string.more_than_6, MINIMUM_PASSWORD_LENGTH)
            allValid = false
        }

        // The state must be Initial because the profile picture URI and file are read from it; in
        // any other state the click has no effect. The phoneNumber!! below relies on isPhoneValid,
        // which is true only when the number is non-null.
        if (isPhoneValid && allValid && state is EmployeeSignUpState.Initial) {
            viewModel.dispatch(
                EmployeeSignUpActions.SignUp(
                    profilePictureUri = state.profilePictureUri,
                    profilePictureFile = state.profilePictureFile,
                    managerCode = managerCode,
                    companyName = CompanyName(companyName),
                    fullName = UserName(fullName),
                    jobTitle = JobTitle(jobTitle),
                    countryId = CountryId(country.id),
                    phoneNumber = PhoneNumber(phoneNumber!!),
                    email = Email(email),
                    password = Password(password),
                )
            )
        }
    }
}
