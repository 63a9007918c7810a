/*
 * Performs authentication calls against the remote backend and returns each outcome as an Either
 * of AppFailure or a result. Each login, sign-up and company-creation method works the same way.
 * It first awaits the device's Firebase instance ID token. It then puts that token and the raw
 * values unwrapped from domain value objects into a request entity and sends it through
 * AuthenticationService. Finally it maps the reply into an Account subtype bound to the server URL
 * the reply carries. Logout and the password methods send no token and only pass the response to
 * isSuccess.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.google.firebase.iid.FirebaseInstanceId
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousLoginRequest
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousRequestTempPassword
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousSignUpRequest
import com.ixvolin.taskedin.data.source.remote.entites.CreateCompanyRequest
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeLoginRequest
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeRequestTempPassword
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeSignUpRequest
import com.ixvolin.taskedin.data.source.remote.entites.ResetPasswordRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toUser
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.AnonymousCredentials
import com.ixvolin.taskedin.domain.entities.AnonymousForgetPasswordData
import com.ixvolin.taskedin.domain.entities.AnonymousSignUpData
import com.ixvolin.taskedin.domain.entities.CreateCompanyData
import com.ixvolin.taskedin.domain.entities.EmployeeCredentials
import com.ixvolin.taskedin.domain.entities.EmployeeForgetPasswordData
import com.ixvolin.taskedin.domain.entities.EmployeeSignUpData
import com.ixvolin.taskedin.domain.entities.ResetPasswordData
import com.ixvolin.taskedin.domain.entities.ServerUrl
import com.ixvolin.taskedin.extractFromResponse
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe
import kotlinx.coroutines.tasks.await

/**
 * The only state is the injected service, so calls share nothing with each other and can run in
 * any order.
 */
class AuthenticationRemoteDataSource(
    private val authenticationService: AuthenticationService
) : IAuthenticationRemoteDataSource {
    /**
     * Sends the token, phone and password, and narrows the mapped account to Account.Chat.
     */
    override suspend fun anonymousLogin(
        credentials: AnonymousCredentials
    ): Either<AppFailure, Account.Chat> = safe {
        // await suspends until the Firebase instance ID task completes. If the task fails, its
        // exception is thrown inside the safe block before any request is sent.
        val token = FirebaseInstanceId.getInstance().instanceId.await().token
        val response = authenticationService.anonymousLogin(
            AnonymousLoginRequest(
                token,
                credentials.phoneNumber.phone,
                credentials.password.password
            )
        )
        // The response's BaseUrl is wrapped in ServerUrl, or becomes null when absent, and handed
        // to mapResponseData with the payload. The as? cast yields null rather than throwing when
        // toUser returns a non-Chat account.
        response.extractFromResponse { it.BaseUrl?.let { ServerUrl(it) } }
            .mapResponseData { serverUrl, data ->
                data.toUser(serverUrl) as? Account.Chat
            }
    }

    /**
     * Same flow as anonymousLogin, plus the company name, with the result narrowed to
     * Account.Business.
     */
    override suspend fun employeeLogin(
        credentials: EmployeeCredentials
    ): Either<AppFailure, Account.Business> = safe {
        // A new token is fetched for every call; none is cached between calls.
        val token = FirebaseInstanceId.getInstance().instanceId.await().token
        val response = authenticationService.employeeLogin(
            EmployeeLoginRequest(
                token,
                credentials.companyName.name,
                credentials.phoneNumber.phone,
                credentials.password.password
            )
        )
        // A Chat account mapped here becomes null through as?, because only Account.Business is
        // accepted.
        response.extractFromResponse { it.BaseUrl?.let { ServerUrl(it) } }
            .mapResponseData { serverUrl, data ->
                data.toUser(serverUrl) as? Account.Business
            }
    }

    /**
     * The profile picture is optional; when absent, null is put in the request.
     */
    override suspend fun anonymousSignUp(
        data: AnonymousSignUpData
    ): Either<AppFailure, Account.Chat> = safe {
        val token = FirebaseInstanceId.getInstance().instanceId.await().token
        val response = authenticationService.anonymousSignUp(
            AnonymousSignUpRequest(
                token,
                data.profilePicture?.value,
                data.fullName.name,
                data.jobTitle.title,
                data.countryId.id,
                data.phoneNumber.phone,
                data.email.email,
                data.password.password
            )
        )
        // The lambda parameter is named authData so it does not shadow the method's data argument.
        response.extractFromResponse { it.BaseUrl?.let { ServerUrl(it) } }
            .mapResponseData { serverUrl, authData ->
                authData.toUser(serverUrl) as? Account.Chat
            }
    }

    /**
     * Like anonymousSignUp, but it also sends the manager code and company name and expects an
     * Account.Business.
     */
    override suspend fun employeeSignUp(
        data: EmployeeSignUpData
    ): Either<AppFailure, Account.Business> = safe {
        val token = FirebaseInstanceId.getInstance().instanceId.await().token
        val response = authenticationService.employeeSignUp(
            EmployeeSignUpRequest(
                token,
                data.managerCode.code,
                data.companyName.name,
                data.profilePicture?.value,
                data.fullName.name,
                data.jobTitle.title,
                data.countryId.id,
                data.phoneNumber.phone,
                data.email.email,
                data.password.password
            )
        )
        response.extractFromResponse { it.BaseUrl?.let { ServerUrl(it) } }
            .mapResponseData { serverUrl, authData ->
                authData.toUser(serverUrl) as? Account.Business
            }
    }

    /**
     * companyFields and companyNoOfEmployees go into the request as they are, while all other
     * fields are unwrapped from their value objects. Both logo and profile picture may be null.
     */
    override suspend fun createCompany(
        data: CreateCompanyData
    ): Either<AppFailure, Account.Business> = safe {
        val token = FirebaseInstanceId.getInstance().instanceId.await().token
        val response = authenticationService.createCompany(
            CreateCompanyRequest(
                token,
                data.companyLogo?.value,
                data.companyName.name,
                data.companyFields,
                data.companyNoOfEmployees,
                data.profilePicture?.value,
                data.fullName.name,
                data.jobTitle.title,
                data.countryId.id,
                data.phoneNumber.phone,
                data.email.email,
                data.password.password
            )
        )
        response.extractFromResponse { it.BaseUrl?.let { ServerUrl(it) } }
            .mapResponseData { serverUrl, authData ->
                authData.toUser(serverUrl) as? Account.Business
            }
    }

    /**
     * Sends no body and no token; the outcome depends only on how isSuccess reads the response.
     */
    override suspend fun logout(): Either<AppFailure, Unit> = safe {
        val response = authenticationService.logOut()
        response.isSuccess()
    }

    /**
     * Asks for a temporary password by sending the user's phone and the Twilio phone number. The
     * success value is typed Any, so callers should rely only on the Either side.
     */
    override suspend fun anonymousForgetPassword(
        data: AnonymousForgetPasswordData
    ): Either<AppFailure, Any> = safe {
        val response = authenticationService.anonymousRequestTempPassword(
            AnonymousRequestTempPassword(
                data.phone.phone,
                data.twilioPhoneNumber.phone
            )
        )
        response.isSuccess()
    }

    /**
     * The employee variant adds the company name ahead of the two phone numbers.
     */
    override suspend fun employeeForgetPassword(
        data: EmployeeForgetPasswordData
    ): Either<AppFailure, Any> = safe {
        val response = authenticationService.employeeRequestTempPassword(
            EmployeeRequestTempPassword(
                data.companyName.name,
                data.phone.phone,
                data.twilioPhoneNumber.phone
            )
        )
        response.isSuccess()
    }

    override suspend fun resetPassword(
        resetPasswordData: ResetPasswordData
    ): Either<AppFailure, Any> = safe {
        // companyName is nullable and is sent as null when absent. The phone number and both
        // passwords are always sent.
        val response = authenticationService.resetPassword(
            ResetPasswordRequest(
                resetPasswordData.oldPassword.value,
                resetPasswordData.newPassword.value,
                resetPasswordData.companyName?.name,
                resetPasswordData.phoneNumber.phone
            )
        )
        response.isSuccess()
    }
}
