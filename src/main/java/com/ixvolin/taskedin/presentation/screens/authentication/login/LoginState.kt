/*
 * Outcomes of a login that LoginViewModel publishes; IDLE replaces the last result.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.login

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Account

sealed class LoginState {
    object IDLE : LoginState()
    data class Success(val account: Account) : LoginState()
    data class Fail(val failure: AppFailure) : LoginState()
    /**
     * Holds the entered company, phone and password rather than an account.
     */
    data class LoggedInWithGeneratedPassword(val companyName: String?, val phoneNumber:String, val generatedPassword:String) : LoginState()
}
