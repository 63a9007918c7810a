/*
 * Exposes the navigation graph's global actions from this screen. Each function passes its
 * arguments unchanged to AuthenticationNavGraphDirections, and the private constructor leaves only
 * the companion functions usable.
 */
package com.ixvolin.taskedin.presentation.screens.noOfEmployee

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class NoOfEmployeeDialogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    /**
     * requestKey may be omitted and defaults to null, while communicationKey must always be
     * supplied.
     */
    public fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
        communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey,
        communicationKey)

    public fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
