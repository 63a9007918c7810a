/*
 * The states the change-password screen shows; the fragment's observer handles each case to update
 * its loading view and toasts.
 */
package com.ixvolin.taskedin.presentation.screens.changepassword

import com.ixvolin.taskedin.ErrorMessage

sealed class ChangePasswordState {
    object InitState : ChangePasswordState()
    object Updating : ChangePasswordState()
    object Success : ChangePasswordState()
    data class Error(val errorMessage: ErrorMessage?) : ChangePasswordState()

}
