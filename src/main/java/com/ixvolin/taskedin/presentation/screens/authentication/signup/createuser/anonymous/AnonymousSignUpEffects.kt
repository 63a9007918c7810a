/*
 * Lists the one-off effects for the anonymous sign-up screen: capturing a photo into a given file
 * Uri, opening a picker, showing or hiding loading, going home, or showing a snackbar message.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.net.Uri

sealed class AnonymousSignUpEffects {
    data class CaptureProfilePicture(val fileUri: Uri) : AnonymousSignUpEffects()

    object PickProfilePicture : AnonymousSignUpEffects()

    object ShowLoading : AnonymousSignUpEffects()

    object HideLoading : AnonymousSignUpEffects()

    object NavigateToHome : AnonymousSignUpEffects()

    data class ShowSnackBar(val message: String) : AnonymousSignUpEffects()
}
