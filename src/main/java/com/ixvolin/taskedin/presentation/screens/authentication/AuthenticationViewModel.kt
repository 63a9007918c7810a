/*
 * When the view model is created, it checks once whether the stored account is logged in but
 * flagged as logged out, and if so it wipes local data. The repository comes through the
 * constructor, and the wipe use case comes from Koin.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvolin.taskedin.data.WipeDataAndCleanUpUseCase
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.repository.IUserRepository
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class AuthenticationViewModel(
    private val userRepository: IUserRepository
) : ViewModel(), KoinComponent {

    /**
     * This is injected lazily through KoinComponent, so it is resolved only when a wipe actually
     * happens.
     */
    private val wipeDataAndCleanUpUseCase: WipeDataAndCleanUpUseCase by inject()

    // Wipe local data when the stored account has been logged out.
    init {
        // The check runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            val loginStatus = userRepository.getLoginStatus()
            // Only a LoggedIn status whose account has loggedOut set leads to a wipe. Any other
            // status leaves data untouched.
            if (loginStatus is LoginStatus.LoggedIn && loginStatus.account.loggedOut)
                wipeDataAndCleanUpUseCase.wipeDataAndCleanUp()
        }
    }
}
