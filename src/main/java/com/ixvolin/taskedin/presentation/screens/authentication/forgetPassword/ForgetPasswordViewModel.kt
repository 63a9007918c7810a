/*
 * Sends a forgotten-password request and exposes countries that arrive over a shared communication
 * channel. For the countries pipeline, the channel is read as a flow and passed with this
 * instance's key to CommunicationFilteredFlow. CommunicationMappedFlow then wraps it,
 * ForgetPasswordCountriesFlow keeps only Country values, and the result becomes LiveData.
 * forgetPassword picks the anonymous or the employee repository call and publishes a Fail or
 * success state on stateLiveData.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.CommunicationFilteredFlow
import com.ixvolin.taskedin.CommunicationMappedFlow
import com.ixvolin.taskedin.domain.entities.AnonymousForgetPasswordData
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.EmployeeForgetPasswordData
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.presentation.screens.countries.Country

import java.util.UUID

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    val authenticationRepository: IAuthenticationRepository,
    val communicationFlow: Communication
) : ViewModel() {

    /**
     * Random per-instance key handed to the channel filter; a new view model gets a different key.
     */
    val key: String = UUID.randomUUID().toString()

    /**
     * Countries received through the communication flow
     */
    val countriesLiveData: LiveData<Country> = ForgetPasswordCountriesFlow(
        CommunicationMappedFlow(
            CommunicationFilteredFlow(
                communicationFlow.channel.asFlow(),
                key
            )
        )
    ).asLiveData()


    // LiveData for ForgetPasswordState
    private val _stateLiveData = MutableLiveData<ForgetPasswordState>()
    val stateLiveData: LiveData<ForgetPasswordState> = _stateLiveData


    fun forgetPassword(phoneNumber: String, twilioPhoneNumber: String, companyName: String?) {
        viewModelScope.launch {
            // A null or empty companyName takes the anonymous path: null or "" sends
            // AnonymousForgetPasswordData, while any non-empty name sends
            // EmployeeForgetPasswordData.
            val response = if (companyName.isNullOrEmpty())
                authenticationRepository.anonymousForgetPassword(
                    AnonymousForgetPasswordData(
                        phone = PhoneNumber(phoneNumber),
                        twilioPhoneNumber = PhoneNumber(twilioPhoneNumber)
                    )
                )
            else
                authenticationRepository.employeeForgetPassword(
                    EmployeeForgetPasswordData(
                        phone = PhoneNumber(phoneNumber),
                        twilioPhoneNumber = PhoneNumber(twilioPhoneNumber),
                        companyName = CompanyName(companyName)
                    )
                )

            // Left carries the error that is passed to Fail, while Right's value is ignored and
            // only success is signaled. Assigning value directly works because viewModelScope
            // resumes on the main thread.
            when (response) {
                is Either.Left -> {
                    _stateLiveData.value = ForgetPasswordState.Fail(response.a)
                }

                is Either.Right -> {
                    _stateLiveData.value = ForgetPasswordState.RequestTempPasswordSuccess
                }
            }
        }
    }
}
