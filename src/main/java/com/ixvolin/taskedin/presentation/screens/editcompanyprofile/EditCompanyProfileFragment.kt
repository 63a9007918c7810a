/*
 * Shows and edits a company profile through EditCompanyProfileViewModel, a state, actions and
 * effects view model. Clicks on the screen's rows are debounced, then either dispatch an action to
 * the view model or open a picker screen. Each picker gets the view model's communicationKey as
 * its result key. Every new EditCompanyState is drawn by renderState, which acts only on
 * EditState, and one-off CommonEffects appear as snackbars. Row clicks that need permission check
 * the current account's role in the latest state before navigating.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.databinding.EditCompanyProfileFragmentBinding
import com.ixvolin.taskedin.domain.entities.EmployeeRole
import com.ixvolin.taskedin.domain.entities.EmployeesCount
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.common.UpdatingState
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

/**
 * Both rendering and most click handlers read the current state, so until the view model reaches
 * EditState those rows do nothing when tapped.
 */
class EditCompanyProfileFragment :
    StateFragment<EditCompanyState, EditCompanyActions, CommonEffects>(R.layout.edit_company_profile_fragment) {

    private val binding by viewBinding(EditCompanyProfileFragmentBinding::bind)
    override val viewModel: EditCompanyProfileViewModel by viewModel()
    private val langLocalDataSource by inject<LanguageLocalDataSource>()
    /**
     * Read once when the fragment is constructed and compared against Languages.ARABIC.tag to
     * choose Arabic or English names. A language change made while this fragment exists is not
     * seen here.
     */
    private val currentLanguage = langLocalDataSource.selectedLanguage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click flows are launched in viewLifecycleOwner.lifecycleScope, so they stop when the
        // view is destroyed and are set up again for a new view.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // debounce(250) waits for 250 ms without clicks before emitting. Three taps 100 ms apart
        // produce a single Update, sent 250 ms after the last tap.
        binding.saveMatBtn.clicks().debounce(250L).onEach {
            viewModel.dispatch(EditCompanyActions.Update)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // An empty listener makes these views clickable, so taps on them are consumed and do not
        // reach views beneath.
        binding.selectedAvatarView.setOnClickListener {}
        binding.selectedAvatarIv.setOnClickListener {}
        binding.backIv.setOnClickListener { findNavController().navigateUp() }
        binding.countrySlc.clicks().debounce(250L).onEach {
            findNavController().safeNavigate(
                EditCompanyProfileFragmentDirections.actionGlobalCountriesFragment(
                    viewModel.communicationKey
                )
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The current category ids go to the picker as preselected items, each converted with
        // toInt(). For example, ids 3 and 7 become intArrayOf(3, 7).
        binding.companyFieldsSlc.clicks().debounce(250L).onEach {
            (viewModel.currentState() as? EditCompanyState.EditState)?.let {
                findNavController().safeNavigate(
                    EditCompanyProfileFragmentDirections.actionGlobalCompanyFieldsFragment(
                        it.companyData.basicCompanyInfo.categoriesIds.map { id -> id.toInt() }
                            .toIntArray(),
                        key = viewModel.communicationKey
                    )
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The enum's value is passed as the dialog's preselected index.
        binding.numberOfEmployeesSlc.clicks().debounce(250L).onEach {
            (viewModel.currentState() as? EditCompanyState.EditState)?.let { state ->
                val selectedEmployeeEnumItem = state.companyData.basicCompanyInfo.employeesCount
                findNavController().safeNavigate(
                    EditCompanyProfileFragmentDirections.actionEditCompanyProfileFragmentToNoOfEmployeeDialogFragment(
                        selectedIndex = selectedEmployeeEnumItem.value,
                        key = viewModel.communicationKey
                    )
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Uses a shorter 150 ms debounce. It navigates first and only then dispatches
        // SendCompanyDepartmentsData.
        binding.departmentSlc.clicks().debounce(150L).onEach {
            if (checkCurrentUserHasAdminRights()) {
                findNavController().safeNavigate(
                    EditCompanyProfileFragmentDirections.actionEditCompanyProfileFragmentToCompanyDepartmentsFragment()
                )
                viewModel.dispatch(EditCompanyActions.SendCompanyDepartmentsData)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // This row dispatches OpenSelectEmployees before navigating, so the view model knows which
        // field the picker's result belongs to.
        binding.companyAdminsSlc.clicks().debounce(150L).onEach {
            if (checkCurrentUserHasAdminRights()) {
                viewModel.dispatch(EditCompanyActions.OpenSelectEmployees(EditingFields.COMPANY_ADMINS))
                navigateToSelectEmployees(EditingFields.COMPANY_ADMINS)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // This row needs role.canEditCompanyBusinessHead, not the admin check the other rows use.
        // Other roles get a snackbar, and a state other than EditState does nothing.
        binding.businessHeadSlc.clicks().debounce(150L).onEach {
            (currentState() as? EditCompanyState.EditState)?.let { state ->
                if (state.currentAccount.user.role.canEditCompanyBusinessHead) {
                    viewModel.dispatch(EditCompanyActions.OpenSelectEmployees(EditingFields.BUSINESS_HEAD))
                    navigateToSelectEmployees(EditingFields.BUSINESS_HEAD)
                } else {
                    Snackbar.make(
                        requireView(),
                        R.string.only_business_head_can_edit_business_head,
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Opens the global image picker, with communicationKey as its result key.
        binding.editCompanyAvatarIv.clicks().debounce(150L).onEach {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalImagePickerFragment(
                    communicationKey
                )
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // This only hides the panel in the view and leaves the view model's state as it is. The
        // next render of LogoSelected or Uploading shows the panel again.
        binding.updateAvatarView.setOnClickListener { binding.updateAvatarCl.isVisible = false }
        binding.cancelSelectedAvatarMBtn.setOnClickListener {
            viewModel.dispatch(EditCompanyActions.CancelSelectedLogo)
        }
        // Panel visibility after cancel or upload follows from the state these actions produce,
        // drawn by renderUpdatingLogoState.
        binding.saveSelectedAvatarMBtn.setOnClickListener {
            viewModel.dispatch(EditCompanyActions.UploadCompanyLogo)
        }
    }

    /**
     * States other than EditState leave the views unchanged.
     */
    override fun renderState(state: EditCompanyState) {
        (state as? EditCompanyState.EditState)?.let { editCompanyState ->
            renderEditState(editCompanyState)
        }
    }

    override fun onEffect(effect: CommonEffects) {
        when (effect) {
            is CommonEffects.ShowSnakeBar ->
                Snackbar.make(
                    requireView(),
                    effect.text ?: getString(R.string.error_general),
                    Snackbar.LENGTH_SHORT
                ).show()

            is CommonEffects.ShowSnakeBarEffect ->
                Snackbar.make(
                    requireView(), effect.textRes, Snackbar.LENGTH_SHORT
                ).show()

            // NavigateUp is handled as a no-op on this screen.
            CommonEffects.NavigateUp -> {}
        }
    }

    private fun renderEditState(state: EditCompanyState.EditState) {
        val companyData = state.companyData
        binding.businessHeadSlc.isEnabled = true
        binding.companyAdminsSlc.isEnabled = true
        renderUpdatingLogoState(state.uploadCompanyLogoState)
        binding.loadingWithShimmerView.setTextColor(R.color.white_color)
        binding.loadingWithShimmerView.setText(getString(R.string.updating))
        // While isUpdating is true, the loading view replaces the save button, so Update cannot be
        // triggered again until the update ends.
        binding.loadingWithShimmerView.isVisible = state.isUpdating
        binding.saveMatBtn.isVisible = !state.isUpdating
        binding.countrySlc.setSecondaryText(
            if (currentLanguage == Languages.ARABIC.tag) state.companyData.basicCompanyInfo.country.countryName.arName
            else state.companyData.basicCompanyInfo.country.countryName.enName
        )
        binding.companyNameMTv.text = state.companyData.basicCompanyInfo.companyName
        // Maps each enum constant to a fixed position in employees_number_choices. For example,
        // FROM_51_TO_200_EMPLOYEES shows item 2. The array must hold at least five entries in this
        // order, or indexing throws.
        val selectedEmployeePosition = when (state.companyData.basicCompanyInfo.employeesCount) {
            EmployeesCount.FROM_1_TO_10_EMPLOYEES -> {
                resources.getStringArray(R.array.employees_number_choices)[0]
            }

            EmployeesCount.FROM_11_TO_50_EMPLOYEES -> {
                resources.getStringArray(R.array.employees_number_choices)[1]
            }

            EmployeesCount.FROM_51_TO_200_EMPLOYEES -> {
                resources.getStringArray(R.array.employees_number_choices)[2]
            }

            EmployeesCount.FROM_201_TO_500_EMPLOYEES -> {
                resources.getStringArray(R.array.employees_number_choices)[3]
            }

            EmployeesCount.PLUS_500_EMPLOYEES -> {
                resources.getStringArray(R.array.employees_number_choices)[4]
            }
        }

        binding.numberOfEmployeesSlc.setSecondaryText(selectedEmployeePosition)
        // Shows the department count, formatted with R.string.number.
        binding.departmentSlc.setSecondaryText(
            getString(
                R.string.number, companyData.departments.size
            )
        )
        // Names are joined with joinToString's default ", " separator, so two categories read "A,
        // B" and an empty list gives an empty string.
        binding.companyFieldsSlc.setSecondaryText(
            state.companyData.basicCompanyInfo.categories.map {
                if (currentLanguage == Languages.ARABIC.tag) it.categoryName.arName else it.categoryName.enName
            }.joinToString()
        )
        // INITIAL_STATE shows the current head's name. UPDATING shows a loading label and keeps
        // the old text. Any other state leaves the row as it was.
        when (state.updateBusinessHeadState) {
            UpdatingState.INITIAL_STATE -> {
                binding.businessHeadSlc.hideLoading()
                binding.businessHeadSlc.setSecondaryText(
                    state.companyData.businessHead.name.value
                )
            }

            UpdatingState.UPDATING -> {
                binding.businessHeadSlc.showLoading(getString(R.string.updating))
            }

            else -> Unit
        }
        when (state.updateAdminsState) {
            UpdatingState.INITIAL_STATE -> {
                binding.companyAdminsSlc.hideLoading()
                // getQuantityString picks the plural form from the admin count and also formats
                // that count. For example, one admin uses the singular form.
                binding.companyAdminsSlc.setSecondaryText(
                    resources.getQuantityString(
                        R.plurals.numberOfAdmins,
                        state.companyData.admins.adminsIdsList.size,
                        state.companyData.admins.adminsIdsList.size
                    )
                )
            }

            UpdatingState.UPDATING -> {
                binding.companyAdminsSlc.showLoading(getString(R.string.updating))
            }

            else -> Unit
        }
        // A null logo shows the fallback icon and a failed load shows the error icon. Both the
        // icon and the loaded logo are circle-cropped.
        binding.companyIv.load(companyData.basicCompanyInfo.companyLogo?.logo) {
            transformations(CircleCropTransformation())
            error(R.drawable.ic_company)
            fallback(R.drawable.ic_company)
        }
    }

    /**
     * Drives the logo confirmation panel. Closed and Succeed hide it, LogoSelected previews the
     * chosen image, and Uploading shows progress.
     */
    private fun renderUpdatingLogoState(state: UploadCompanyLogoState) {
        when (state) {
            UploadCompanyLogoState.Closed,
            is UploadCompanyLogoState.Succeed -> {
                binding.updateAvatarCl.isVisible = false
                binding.selectedAvatarLoadingText.isVisible = false
                // The buttons are made visible again because Uploading may have hidden them.
                binding.saveSelectedAvatarMBtn.isVisible = true
                binding.cancelSelectedAvatarMBtn.isVisible = true
            }

            is UploadCompanyLogoState.LogoSelected -> {
                binding.updateAvatarCl.isVisible = true
                binding.selectedAvatarLoadingText.isVisible = false
                binding.saveSelectedAvatarMBtn.isVisible = true
                binding.cancelSelectedAvatarMBtn.isVisible = true
                // Previews the selected uri, and shows a camera icon if it is null or fails to
                // load.
                binding.selectedAvatarIv.load(state.uri) {
                    error(R.drawable.ic_photo_camera)
                    fallback(R.drawable.ic_photo_camera)
                }
            }

            UploadCompanyLogoState.Uploading -> {
                binding.updateAvatarCl.isVisible = true
                binding.selectedAvatarLoadingText.isVisible = true
                binding.selectedAvatarLoadingText.setText(getString(R.string.updating))
                // isInvisible keeps the buttons' layout space while hiding them, so the panel does
                // not shift during upload.
                binding.saveSelectedAvatarMBtn.isInvisible = true
                binding.cancelSelectedAvatarMBtn.isInvisible = true
            }
        }
    }

    /**
     * Returns true only for Admin or BusinessHead. Any other role gets a snackbar and false, and a
     * state other than EditState returns false silently.
     */
    private fun checkCurrentUserHasAdminRights(): Boolean {
        (currentState() as? EditCompanyState.EditState)?.let { state ->
            when (state.currentAccount.user.role) {
                is EmployeeRole.Admin, is EmployeeRole.BusinessHead -> {
                    return true
                }

                else -> {
                    Snackbar.make(
                        requireView(),
                        R.string.only_admins_can_edit_company_data,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
        }
        return false
    }

    /**
     * Company admins open a multi-selection picker with the current admin ids preselected. The
     * business head opens a single-selection picker with the current head's id preselected. Other
     * fields do nothing.
     */
    private fun navigateToSelectEmployees(editingField: EditingFields) {
        (currentState() as? EditCompanyState.EditState)?.let { state ->
            var configurations = SelectEmployeesConfigurations.MULTI_SELECTION
            when (editingField) {
                EditingFields.COMPANY_ADMINS -> {
                    configurations = SelectEmployeesConfigurations.MULTI_SELECTION
                    findNavController().safeNavigate(
                        MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                            preSelectedEmployeesIds = state.companyData.admins.adminsIdsList.map { it.toInt() }
                                .toIntArray(),
                            selectionType = configurations,
                            requestKey = viewModel.communicationKey,
                            title = getString(R.string.company_admins)
                        )
                    )
                }

                EditingFields.BUSINESS_HEAD -> {
                    configurations = SelectEmployeesConfigurations.SINGLE_SELECTION
                    findNavController().safeNavigate(
                        MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                            preSelectedEmployeesIds = intArrayOf(state.companyData.businessHead.id.value.toInt()),
                            selectionType = configurations,
                            requestKey = viewModel.communicationKey,
                            title = getString(R.string.business_head)
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
