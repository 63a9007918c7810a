/*
 * Stores the chosen file and URI as the temporary picture until capture or cancel; only an Initial
 * state passes the cast.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.net.Uri
import java.io.File

fun AnonymousSignUpState.onCameraOrGallerySelected(cameraFile: File, photoUri: Uri): AnonymousSignUpState {
    return (this as AnonymousSignUpState.Initial).copy(
        profilePictureTempFile = cameraFile,
        profilePictureTempFileUri = photoUri,
    )
}
