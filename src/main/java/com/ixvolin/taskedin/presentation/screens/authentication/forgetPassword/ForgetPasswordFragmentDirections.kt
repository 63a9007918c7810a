/*
 * Builds the navigation actions this fragment uses by forwarding each call to the matching global
 * action of the authentication graph, so each destination is defined once in the graph. The
 * private constructor leaves only the companion functions, and @CheckResult flags any call whose
 * result is dropped instead of being passed to navigation.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class ForgetPasswordFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key = key)

    @CheckResult
    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    @CheckResult
    public fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
        communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey =
        requestKey, communicationKey = communicationKey)

    @CheckResult
    public fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
