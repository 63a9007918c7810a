/*
 * Provides the navigation actions available from the countries screen. Each function passes its
 * arguments unchanged to AuthenticationNavGraphDirections and returns the NavDirections it builds.
 * The private constructor means only the companion functions can be used.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections

class CountriesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCountriesFragment(
            key: String
        ): NavDirections = AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

        /**
         * requestKey defaults to null, so callers may pass only communicationKey, by name.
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
