/*
 * Builds the navigation actions available from the initializing fragment: one local action without
 * arguments, plus global actions delegated to the authentication graph's directions.
 */
package com.ixvolin.taskedin.presentation.screens.initializing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections
import com.ixvolin.taskedin.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class InitializingFragmentDirections private constructor() {
  companion object {
    fun actionInitializingFragmentToEmployeeSuccessSignUpDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initializingFragment_to_employeeSuccessSignUpDialog)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    /**
     * requestKey defaults to null so callers may omit it; communicationKey must always be given.
     */
    fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
            communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey,
            communicationKey)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
