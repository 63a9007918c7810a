/*
 * Contract for account operations against the backend: employee flows return Account.Business,
 * anonymous flows return Account.Chat, and password and logout calls only report success or
 * failure. Each method is suspend and returns an Either with AppFailure on the left.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.AnonymousCredentials
import com.ixvolin.taskedin.domain.entities.AnonymousForgetPasswordData
import com.ixvolin.taskedin.domain.entities.AnonymousSignUpData
import com.ixvolin.taskedin.domain.entities.CreateCompanyData
import com.ixvolin.taskedin.domain.entities.EmployeeCredentials
import com.ixvolin.taskedin.domain.entities.EmployeeForgetPasswordData
import com.ixvolin.taskedin.domain.entities.EmployeeSignUpData
import com.ixvolin.taskedin.domain.entities.ResetPasswordData

interface IAuthenticationRemoteDataSource {

	/**
	 * The success value is typed Any, so callers can rely only on whether the Either is right or
	 * left.
	 */
	suspend fun employeeForgetPassword(data: EmployeeForgetPasswordData): Either<AppFailure, Any>

	suspend fun employeeSignUp(data: EmployeeSignUpData): Either<AppFailure, Account.Business>

	suspend fun employeeLogin(credentials: EmployeeCredentials): Either<AppFailure, Account.Business>

	suspend fun anonymousLogin(credentials: AnonymousCredentials): Either<AppFailure, Account.Chat>

	suspend fun anonymousForgetPassword(data: AnonymousForgetPasswordData): Either<AppFailure, Any>

	suspend fun anonymousSignUp(data: AnonymousSignUpData): Either<AppFailure, Account.Chat>

	/**
	 * Password reset takes one ResetPasswordData, with no separate employee and anonymous
	 * variants.
	 */
	suspend fun resetPassword(resetPasswordData: ResetPasswordData): Either<AppFailure, Any>

	/**
	 * Creating a company yields an Account.Business, the same type as employee sign-up and login.
	 */
	suspend fun createCompany(data: CreateCompanyData): Either<AppFailure, Account.Business>

	suspend fun logout(): Either<AppFailure, Any>
}
