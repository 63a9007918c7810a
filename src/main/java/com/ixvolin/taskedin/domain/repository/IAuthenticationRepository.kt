/*
 * Declares the suspend authentication calls, and each one that returns an Arrow Either puts its
 * AppFailure on the Left. Anonymous login and sign-up yield an Account.Chat, while company
 * creation, employee login and employee sign-up yield an Account.Business.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.AnonymousForgetPasswordData
import com.ixvolin.taskedin.domain.entities.AnonymousSignUpData
import com.ixvolin.taskedin.domain.entities.CreateCompanyData
import com.ixvolin.taskedin.domain.entities.EmployeeForgetPasswordData
import com.ixvolin.taskedin.domain.entities.EmployeeSignUpData
import com.ixvolin.taskedin.domain.entities.ResetPasswordData

interface IAuthenticationRepository {
    suspend fun anonymousLogin(
        phone: String,
        password: String
    ): Either<AppFailure, Account.Chat>

    suspend fun anonymousSignUp(
        data: AnonymousSignUpData
    ): Either<AppFailure, Account.Chat>


    suspend fun anonymousForgetPassword(
        data: AnonymousForgetPasswordData
    ): Either<AppFailure, Any>

    suspend fun resetPassword(
        resetPasswordData: ResetPasswordData
    ): Either<AppFailure, Any>

    suspend fun createCompany(
        data: CreateCompanyData
    ): Either<AppFailure, Account.Business>

    /**
     * The success value is typed Any, so callers can rely only on whether the result is Left or
     * Right.
     */
    suspend fun logOut(): Either<AppFailure, Any>

    suspend fun employeeLogin(
        companyName: String,
        phone: String,
        password: String
    ): Either<AppFailure, Account.Business>

    suspend fun employeeSignUp(
        data: EmployeeSignUpData
    ): Either<AppFailure, Account.Business>

    suspend fun employeeForgetPassword(
        data: EmployeeForgetPasswordData
    ): Either<AppFailure, Any>

    /**
     * Unlike logOut, this returns Unit rather than an Either, so callers receive no AppFailure
     * value from it.
     */
    suspend fun forceLogOut()
}
