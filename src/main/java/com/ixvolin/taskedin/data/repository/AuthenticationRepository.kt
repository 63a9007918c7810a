/*
 * Implements authentication by passing each login, sign-up, password and logout request to the
 * remote data source and, on success, applying the returned account locally. Successful logins,
 * anonymous sign-up and company creation go through loginUser, which stores the user, access token
 * and server host, then configures chat. Employee sign-up returns its account without that step.
 * Logging out cancels in-flight HTTP calls, asks the server, and only on success clears
 * notifications and marks the user logged out. Results stay as Either values, so failures reach
 * callers unchanged.
 */
package com.ixvolin.taskedin.data.repository

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.remote.IAuthenticationRemoteDataSource
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.AnonymousCredentials
import com.ixvolin.taskedin.domain.entities.AnonymousForgetPasswordData
import com.ixvolin.taskedin.domain.entities.AnonymousSignUpData
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.CreateCompanyData
import com.ixvolin.taskedin.domain.entities.EmployeeCredentials
import com.ixvolin.taskedin.domain.entities.EmployeeForgetPasswordData
import com.ixvolin.taskedin.domain.entities.EmployeeSignUpData
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.ResetPasswordData
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.chat.ConfigureChat

import okhttp3.OkHttpClient

class AuthenticationRepository(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val remoteSource: IAuthenticationRemoteDataSource,
    private val hostSelectionLocalDataSource: HostSelectionLocalDataSource,
    private val authTokenDataSource: AuthTokenLocalDataSource,
    private val userRepository: IUserRepository
) : IAuthenticationRepository {
    override suspend fun anonymousLogin(phone: String, password: String): Either<AppFailure, Account.Chat> {
        val credentials = AnonymousCredentials(PhoneNumber(phone), Password(password))
        // tap runs loginUser only for a Right result. A Left failure is returned without touching
        // the stored user, token or host.
        return remoteSource.anonymousLogin(credentials).tap {
            loginUser(it)
        }
    }

    override suspend fun employeeLogin(companyName: String, phone: String, password: String): Either<AppFailure, Account.Business> {
        val credentials = EmployeeCredentials(
            CompanyName(companyName),
            PhoneNumber(phone),
            Password(password)
        )
        return remoteSource.employeeLogin(credentials).tap {
            loginUser(it)
        }
    }

    override suspend fun anonymousSignUp(data: AnonymousSignUpData): Either<AppFailure, Account.Chat> {
        return remoteSource.anonymousSignUp(data).tap {
            loginUser(it)
        }
    }

    override suspend fun employeeSignUp(data: EmployeeSignUpData): Either<AppFailure, Account.Business> {
        // No loginUser here, so a successful employee sign-up stores no user, token or host and
        // configures no chat.
        return remoteSource.employeeSignUp(data)
    }

    override suspend fun createCompany(data: CreateCompanyData): Either<AppFailure, Account.Business> {
        return remoteSource.createCompany(data).tap {
            loginUser(it)
        }
    }

    /**
     * Applies a freshly returned account to local state. The user is saved first, then the access
     * token and server host, and chat is configured last with the account's chat id.
     */
    suspend fun loginUser(account: Account) {
        userRepository.setUser(account)
        authTokenDataSource.authToken = account.accessToken.token
        hostSelectionLocalDataSource.host = account.serverUrl.url
        // Only a Business account carries disableNewChat. Any other account type configures chat
        // with false.
        ConfigureChat.configure(
            account.chatId.id,
            (account as? Account.Business)?.disableNewChat ?: false
        )
    }

    override suspend fun logOut(): Either<AppFailure, Any> {
        // Cancels every queued and running call on this client before the logout request is made,
        // so earlier requests do not complete after logout starts.
        okHttpClient.dispatcher.cancelAll()
        val result = remoteSource.logout()
        // On a Left result, notifications and the stored login status are left as they were, and
        // the failure is returned.
        if (result.isRight()) {
            NotificationManagerCompat.from(context).cancelAll()
            forceLogOut()
        }
        return result
    }

    /**
     * Marks the stored user as logged out without contacting the server.
     */
    override suspend fun forceLogOut() {
        val loginStatus = userRepository.getLoginStatus()
        // Skips markLoggedOut when no user is logged in or the stored account is already flagged
        // loggedOut, so calling this twice changes nothing the second time.
        if (loginStatus is LoginStatus.LoggedIn && !loginStatus.account.loggedOut) {
            userRepository.markLoggedOut()
        }
    }

    /**
     * Password recovery and reset calls go straight to the remote source and change no local
     * state, whatever the result.
     */
    override suspend fun anonymousForgetPassword(data: AnonymousForgetPasswordData): Either<AppFailure, Any> {
        return remoteSource.anonymousForgetPassword(data)
    }

    override suspend fun employeeForgetPassword(data: EmployeeForgetPasswordData): Either<AppFailure, Any> {
        return remoteSource.employeeForgetPassword(data)
    }

    override suspend fun resetPassword(resetPasswordData: ResetPasswordData): Either<AppFailure, Any> {
        return remoteSource.resetPassword(resetPasswordData)
    }
}

/** Runs [f] on a Right value and returns the Either unchanged. */
private inline fun <A, B> Either<A, B>.tap(f: (B) -> Unit): Either<A, B> = also { if (it is Either.Right) f(it.b) }
