/*
 * Exposes the global navigation actions reachable from the terms screen as companion functions on
 * a class that cannot be instantiated. Each function passes its arguments unchanged to the
 * matching AuthenticationNavGraphDirections function.
 */
package com.ixvolin.taskedin.presentation.screens.terms

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class AppTermsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCountriesFragment(
      key: String,
    ): NavDirections = AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalCameraOrGalleryBottomSheet(
      requestKey: String? = null,
      communicationKey: String,
    ): NavDirections = AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(
        requestKey, communicationKey)

    fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
