/*
 * Exposes the authentication graph's global navigation actions to the bottom sheet, and each
 * function passes its arguments unchanged to AuthenticationNavGraphDirections.
 */
package com.ixvolin.taskedin.presentation.screens.bottomsheets

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.AuthenticationNavGraphDirections

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class CameraOrGalleryBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalCountriesFragment(key: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

    /**
     * requestKey defaults to null, while communicationKey has no default and must always be given.
     */
    fun actionGlobalCameraOrGalleryBottomSheet(requestKey: String? = null,
        communicationKey: String): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey,
          communicationKey)

    fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
        AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
  }
}
