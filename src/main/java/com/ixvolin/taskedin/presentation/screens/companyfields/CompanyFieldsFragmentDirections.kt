/*
 * Gives this screen access to global actions: each of the four functions hands its arguments
 * unchanged to AuthenticationNavGraphDirections. The constructor is private, so callers use only
 * the companion functions.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class CompanyFieldsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    /**
     * requestKey may be left out and then defaults to null; communicationKey must always be given.
     */
    fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
        communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey,
        communicationKey)

    fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
