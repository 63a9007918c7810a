/*
 * Sealed set of one-off effects for the create-company signup screen: requests to pick or capture
 * a profile picture or logo, loading show/hide, a snackbar message, a default country and
 * navigation onward.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.net.Uri
import com.ixvolin.taskedin.presentation.screens.countries.Country

sealed class Effects {
    object PickProfilePicture : Effects()

    object PickCompanyLogoPicture : Effects()

    /**
     * The Uri names the file the captured photo is for; the logo variant below works the same way.
     */
    data class CaptureProfilePicture(val fileUri: Uri) : Effects()

    data class CaptureCompanyLogoPicture(val fileUri: Uri) : Effects()

    object ShowLoading : Effects()

    object HideLoading : Effects()

    data class ShowSnackBar(val message: String) : Effects()

    data class InitDefaultCountry(val country: Country) : Effects()

    object NavigateToInitializing : Effects()
}
