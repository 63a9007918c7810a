/*
 * Gives this screen the global actions of the authentication navigation graph; each method returns
 * the NavDirections built by AuthenticationNavGraphDirections from the same arguments. The private
 * constructor leaves only the companion methods, and the fragment uses the loading-dialog action.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.resetPassword

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCountriesFragment(key: String): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

        /**
         * requestKey defaults to null, so callers may pass only communicationKey.
         */
        fun actionGlobalCameraOrGalleryBottomSheet(
            requestKey: String? = null,
            communicationKey: String
        ): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(
                requestKey,
                communicationKey
            )

        fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
    }
}
