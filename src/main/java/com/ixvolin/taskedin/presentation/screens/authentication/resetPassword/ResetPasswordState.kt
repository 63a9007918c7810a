/*
 * Lists the two outcomes the fragment's observer handles: Success, or Fail carrying the AppFailure
 * whose message becomes the toast.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.resetPassword

import com.ixvolin.taskedin.AppFailure

sealed class ResetPasswordState {
    object Success : ResetPasswordState()
    data class Fail(val failure: AppFailure) : ResetPasswordState()
}
