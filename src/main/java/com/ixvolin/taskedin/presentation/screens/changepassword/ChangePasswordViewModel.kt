/*
 * Runs a password change and exposes its progress as LiveData. updatePassword sets the state to
 * Updating, calls the repository inside viewModelScope, then publishes Success or an Error
 * carrying the failure's message. Observers read stateLiveData, which starts as InitState.
 */
package com.ixvolin.taskedin.presentation.screens.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.domain.entities.ChangePassword
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository

import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val userRepo: IUserProfileRepository) : ViewModel() {

    private val _stateLiveData = MutableLiveData<ChangePasswordState>(ChangePasswordState.InitState)
    val stateLiveData: LiveData<ChangePasswordState> = _stateLiveData

    fun updatePassword(oldPassword: String, newPassword: String) {
        // Returns early while a request is in flight, so a double tap sends only one change
        // request.
        if (_stateLiveData.value is ChangePasswordState.Updating) return
        _stateLiveData.value = ChangePasswordState.Updating
        // viewModelScope runs on the main dispatcher, so the plain value assignments below are
        // allowed from inside the coroutine.
        viewModelScope.launch {
            when (val res = userRepo.changePassword(ChangePassword(newPassword, oldPassword))) {
                is Either.Right -> _stateLiveData.value = ChangePasswordState.Success
                is Either.Left -> _stateLiveData.value = ChangePasswordState.Error(res.a.message)
            }
        }
    }
}
