/*
 * Builds the navigation directions for the authentication graph's global actions. The class has a
 * private constructor, and its two argument-carrying direction types are private, so callers get
 * instances only through the companion factories. Each direction pairs an action id from R with a
 * Bundle that getArguments builds fresh on each call. Actions that take no arguments use
 * ActionOnlyNavDirections instead.
 */
package com.ixvolin.taskedin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AuthenticationNavGraphDirections private constructor() {

    private data class ActionGlobalCountriesFragment(
        val key: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination must read the value back under this same "key" string.
                result.putString("key", this.key)
                return result
            }
        override fun getActionId(): Int = R.id.action_global_countriesFragment
    }

    private data class ActionGlobalCameraOrGalleryBottomSheet(
        val requestKey: String? = null,
        val communicationKey: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null requestKey is still stored, so the key is present in the Bundle with a
                // null value rather than absent.
                result.putString("requestKey", this.requestKey)
                result.putString("communicationKey", this.communicationKey)
                return result
            }
        override fun getActionId(): Int = R.id.action_global_cameraOrGalleryBottomSheet
    }

    companion object {
        fun actionGlobalCountriesFragment(key: String): NavDirections =
            ActionGlobalCountriesFragment(key)

        /**
         * With no arguments, the library direction returns an empty Bundle alongside this action
         * id.
         */
        fun actionGlobalLoadingDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_loadingDialogFragment)

        fun actionGlobalCameraOrGalleryBottomSheet(
            requestKey: String? = null,
            communicationKey: String
        ): NavDirections =
            ActionGlobalCameraOrGalleryBottomSheet(requestKey=requestKey, communicationKey=communicationKey)

        fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_forgetPasswordMessageDialog)
    }
}
