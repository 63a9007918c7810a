/*
 * Stages a camera file and its URI in the temporary company logo slot, where
 * CompanyLogoCapturedReducer later moves them into the logo fields or CompanyLogoCancelledReducer
 * discards them.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.net.Uri
import java.io.File

internal class CompanyLogoTempFileReducer(
    private val state: State,
    private val cameraFile: File,
    private val photoUri: Uri
) : (State) -> State {
    override fun invoke(state: State): State {
        return (this.state as State.Initial).copy(
            companyLogoTempFile = cameraFile,
            companyLogoTempFileUri = photoUri
        )
    }
}
