/*
 * Turns the reset-password form inputs into domain values and sends them to the authentication
 * repository on the view model's coroutine scope. It then publishes the outcome as a
 * ResetPasswordState through LiveData. The screen calls resetPassword and observes stateLiveData,
 * which holds no value until the first attempt completes; each later attempt overwrites it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.NewPassword
import com.ixvolin.taskedin.domain.entities.OldPassword
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.ResetPasswordData
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository

import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val authenticationRepository: IAuthenticationRepository,
) : ViewModel() {

    /**
     * Mutable backing state, written only inside resetPassword and exposed read-only below so
     * observers cannot post states themselves.
     */
    private val _stateLiveData = MutableLiveData<ResetPasswordState>()

    val stateLiveData: LiveData<ResetPasswordState>
        get() = _stateLiveData

    /**
     * Only companyName may be null; the strings are wrapped without any checks here.
     */
    fun resetPassword(
        companyName: String?,
        phoneNumber: String,
        generatedPassword: String,
        password: String,
    ) {
        // The work runs in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // A null company name stays null instead of being wrapped, so ResetPasswordData
            // receives no company.
            val company = companyName?.let { CompanyName(it) }
            val phone = PhoneNumber(phoneNumber)
            // The generated password is sent as the old password, and the user's chosen password
            // becomes the new one.
            val oldPassword = OldPassword(generatedPassword)
            val newPassword = NewPassword(password)

            val resetPasswordData = ResetPasswordData(
                companyName = company,
                phoneNumber = phone,
                oldPassword = oldPassword,
                newPassword = newPassword
            )

            // Left carries the repository's error, which is passed to Fail as is; Right's payload
            // is ignored and only Success is posted. Setting value directly works because
            // viewModelScope runs on the main thread.
            when (val result = authenticationRepository.resetPassword(resetPasswordData)) {
                is Either.Left -> _stateLiveData.value = ResetPasswordState.Fail(result.a)
                is Either.Right -> _stateLiveData.value = ResetPasswordState.Success
            }
        }
    }
}
