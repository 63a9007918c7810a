/*
 * One-shot outputs of employee sign-up: starting photo capture or picking, showing or hiding
 * loading, and showing a success dialog or snackbar message.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import android.net.Uri

sealed class EmployeeSignUpEffects {
    data class CaptureProfilePicture(val fileUri: Uri) : EmployeeSignUpEffects()
    object PickProfilePicture : EmployeeSignUpEffects()
    object ShowLoading : EmployeeSignUpEffects()
    object HideLoading : EmployeeSignUpEffects()
    object ShowEmployeeSuccessDialog : EmployeeSignUpEffects()
    data class ShowSnackBar(val message: String) : EmployeeSignUpEffects()
}
