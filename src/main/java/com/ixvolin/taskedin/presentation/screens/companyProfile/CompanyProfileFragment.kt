/*
 * Company profile screen driven by a view model created for the company id from the navigation
 * arguments. Each new state toggles the loading, error and content areas and, on Success, fills in
 * the company's details. Button taps dispatch actions or navigate to the edit screen, and picking
 * an image through the system content picker dispatches a chat-background change. Every effect
 * ends up as a short snackbar.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CompanyProfileFragmentBinding
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The company profile: what the company gave at sign-up and what its admins changed since, with
 * the way to edit it and to change the chat background.
 */
class CompanyProfileFragment :
    StateFragment<CompanyProfileState, CompanyProfileActions, CompanyProfileEffects>(R.layout.company_profile_fragment) {

    private val binding: CompanyProfileFragmentBinding by viewBinding(CompanyProfileFragmentBinding::bind)

    private val navArgs: CompanyProfileFragmentArgs by navArgs()

    /**
     * The companyID argument is converted to Long, wrapped in CompanyId and passed to Koin as the
     * view model's constructor parameter.
     */
    override val viewModel: CompanyProfileViewModel by viewModel {
        parametersOf(CompanyId(navArgs.companyID.toLong()))
    }

    /**
     * Registered as a property, so it exists before the fragment starts, as the Activity Result
     * API requires. A null uri means nothing was picked, so no action is sent.
     */
    private val pickChatBackground = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.dispatch(CompanyProfileActions.ChangeChatBackground(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIv.setOnClickListener { findNavController().navigateUp() }
        binding.tryAgainMBtn.setOnClickListener { viewModel.dispatch(CompanyProfileActions.TryAgain) }
        // The edit screen gets the id through its arguments; the company data is then asked for
        // with a separate action, sent after navigation.
        binding.editCompanyBtn.setOnClickListener {
            findNavController().safeNavigate(
                CompanyProfileFragmentDirections.actionCompanyProfileFragmentToEditCompanyProfileFragment(navArgs.companyID)
            )
            viewModel.dispatch(CompanyProfileActions.SendCompanyDataToEdit)
        }
        // The MIME filter limits the picker to images of any type.
        binding.changeChatBgBtn.setOnClickListener { pickChatBackground.launch("image/*") }
        binding.resetChatBgBtn.setOnClickListener { viewModel.dispatch(CompanyProfileActions.ResetChatBackground) }
    }

    override fun renderState(state: CompanyProfileState) {
        // For Loading only the progress bar shows, for Error only the error view, and for Success
        // only the data container.
        binding.loadingPb.isVisible = state == CompanyProfileState.Loading
        binding.errorView.isVisible = state == CompanyProfileState.Error
        binding.dataContainerScrll.isGone = state !is CompanyProfileState.Success
        if (state is CompanyProfileState.Success) renderCompany(state.companyData)
    }

    private fun renderCompany(companyData: CompanyProfileUi) {
        val info = companyData.basicCompanyInfo
        binding.companyNameTv.text = info.companyName
        // A null logo shows ic_company as the fallback, and a failed load shows it as the error
        // image; every result is circle-cropped.
        binding.companyIv.load(info.companyLogo?.logo) {
            transformations(CircleCropTransformation())
            error(R.drawable.ic_company)
            fallback(R.drawable.ic_company)
        }
        // Only the English name of the country is shown.
        binding.countrySlc.setSecondaryText(info.country.countryName.enName)
        // The labels of employees_number_choices follow the EmployeesCount order.
        binding.numberOfEmployeesSlc.setSecondaryText(
            resources.getStringArray(R.array.employees_number_choices)[info.employeesCount.value]
        )
        binding.staffSlc.setSecondaryText(getString(R.string.number, info.stuffCount.count))
        binding.departmentSlc.setSecondaryText(getString(R.string.number, companyData.departments.size))
        // Joined with the default ", ", so the categories IT and Retail read "IT, Retail".
        binding.companyFieldsTv.text = info.categories.joinToString { it.categoryName.enName }
        binding.businessHeadSlc.setSecondaryText(companyData.businessHead.name.value)
        // The admin count both picks the plural form and fills the placeholder, e.g. 1 gives the
        // singular text and 3 the plural one.
        binding.companyAdminsSlc.setSecondaryText(
            resources.getQuantityString(
                R.plurals.numberOfAdmins,
                companyData.admins.adminsIdsList.size,
                companyData.admins.adminsIdsList.size
            )
        )
    }

    override fun onEffect(effect: CompanyProfileEffects) {
        // Exhaustive over the effects, each mapped to a string resource; ShowSnakeBar carries its
        // own.
        val text = when (effect) {
            is CompanyProfileEffects.ShowSnakeBar -> effect.textRes
            CompanyProfileEffects.ChangeChatBackgroundSuccess -> R.string.chat_background_changed
            CompanyProfileEffects.ChangeChatBackgroundFail -> R.string.chat_background_change_failed
            CompanyProfileEffects.ResetChatBackgroundSuccess -> R.string.chat_background_reset
        }
        // Every effect, including a failed background change, appears briefly on the root view.
        Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
    }
}
