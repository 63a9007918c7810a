/*
 * Two outcomes of the reset request: a failure carrying an AppFailure, or success.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import com.ixvolin.taskedin.AppFailure

sealed class ForgetPasswordState {
    data class Fail(val failure: AppFailure) : ForgetPasswordState()
    object RequestTempPasswordSuccess : ForgetPasswordState()
}
