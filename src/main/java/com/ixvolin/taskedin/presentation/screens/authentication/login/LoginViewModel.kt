/*
 * Runs a login through the authentication repository inside viewModelScope and publishes the
 * outcome as a LoginState. A temporary-password failure gets its own state. The view model also
 * exposes Country values from the shared communication channel as LiveData. That channel flow is
 * filtered by this instance's key and then narrowed by ReceivedCountryFlow.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.filterByKey
import com.ixvolin.taskedin.mapFlow
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.presentation.screens.countries.Country
import java.util.UUID
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class LoginViewModel(private val authRepo: IAuthenticationRepository, communicationFlow: Communication) : ViewModel(){

    private val _loginLiveData = MutableLiveData<LoginState>()
    val loginLiveData :LiveData<LoginState> = _loginLiveData

    /**
     * A new random key for each instance; the channel flow below is filtered by it before mapping.
     */
    val key = UUID.randomUUID().toString()
    private val returningCountryFlow = ReceivedCountryFlow(communicationFlow.channel.asFlow().filterByKey(key).mapFlow())

    val countriesLiveData: LiveData<Country> = returningCountryFlow.asLiveData()

    fun login(phoneNumber: String, password: String, companyName: String? = null) {
        viewModelScope.launch {
            // A null or empty company name selects the anonymous login; otherwise the employee
            // login uses that company.
            val result = if (companyName.isNullOrEmpty()) {
                authRepo.anonymousLogin(phoneNumber, password)
            } else {
                authRepo.employeeLogin(companyName, phoneNumber, password)
            }
            when(result) {
                is Either.Right -> _loginLiveData.setValue(LoginState.Success(result.b))
                is Either.Left -> {
                    when(result.a) {
                        is AppFailure.LoggedInWithTempPassword -> {
                            // Publishes the inputs just entered instead of an account; companyName
                            // may be null here.
                            _loginLiveData.setValue(LoginState.LoggedInWithGeneratedPassword(companyName, phoneNumber, password))
                        }
                        else -> {
                            _loginLiveData.setValue(LoginState.Fail(result.a))

                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes IDLE, replacing whatever result observers last received.
     */
    fun setStateToIdle() {
        _loginLiveData.setValue(LoginState.IDLE)
    }
}
