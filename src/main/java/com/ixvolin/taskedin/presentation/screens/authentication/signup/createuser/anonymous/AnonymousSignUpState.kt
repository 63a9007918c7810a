/*
 * Models anonymous sign-up state as either Initial, holding optional profile picture files and
 * URIs plus a country, or Loading, carrying a SignUp action.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.net.Uri
import com.ixvolin.taskedin.presentation.screens.countries.Country
import java.io.File

sealed class AnonymousSignUpState {
    /**
     * Every field defaults to null, so Initial() means nothing is set yet.
     */
    data class Initial(
        val profilePictureUri: Uri? = null,
        val profilePictureFile: File? = null,
        val profilePictureTempFile: File? = null,
        val profilePictureTempFileUri: Uri? = null,
        val country: Country? = null
    ) : AnonymousSignUpState()

    data class Loading(val action: AnonymousSignUpActions.SignUp
    ) : AnonymousSignUpState()
}
