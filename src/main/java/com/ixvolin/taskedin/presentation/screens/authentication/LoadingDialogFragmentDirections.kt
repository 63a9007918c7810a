/*
 * Makes the graph-wide navigation actions available from the loading dialog, so navigation from
 * here matches other screens. Each method only forwards its arguments to
 * AuthenticationNavGraphDirections.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class LoadingDialogFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    /**
     * The communicationKey argument is mandatory, and requestKey may stay null.
     */
    public fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
        communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey,
        communicationKey)

    public fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
