/*
 * Registers the authentication feature in a Koin module and builds its object graph from the
 * bottom up. A Retrofit service and a DAO feed the data sources, the data sources feed the
 * repositories, and the repositories plus the shared communication objects feed the sign-up state
 * machines and the view models. Singletons are shared app-wide, while state machines are rebuilt
 * on every request. Types requested here but not declared here, such as Retrofit, AppDataBase,
 * Context and CountriesRepo, must be registered in a module started alongside this one, or Koin
 * fails when it resolves them.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.chat.core.contracts.IUserManager
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.data.repository.AuthenticationRepository
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.local.IUserLocalDataSource
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.UserDao
import com.ixvolin.taskedin.data.source.remote.AuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IAuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword.ForgetPasswordViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.login.LoginViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.resetPassword.ResetPasswordViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.CreateCompanyStateMachine
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.CreateCompanyViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpStateMachine
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpStateMachine
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpViewModel
import com.ixvolin.taskedin.presentation.screens.countries.CountriesRepo
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val authDi = module {

    single { createAuthenticationService(get()) }
    single { createLocalUserDao(get()) }
    single<IUserLocalDataSource> { UserLocalDataSource(get()) }
    // The bind makes one singleton instance answer requests for both IUserRepository and
    // IUserManager, so both callers share the same repository state.
    single<IUserRepository> { UserRepository(get()) } bind IUserManager::class
    // data sources

    single<IAuthenticationRemoteDataSource> { AuthenticationRemoteDataSource(get()) }
    // Koin builds this singleton on first request and resolves all six collaborators then, so
    // every dependency must already be resolvable at that moment.
    single<IAuthenticationRepository> {
        AuthenticationRepository(
            context = get<Context>(),
            okHttpClient = get<OkHttpClient>(),
            remoteSource = get<IAuthenticationRemoteDataSource>(),
            hostSelectionLocalDataSource = get<HostSelectionLocalDataSource>(),
            authTokenDataSource = get<AuthTokenLocalDataSource>(),
            userRepository = get<IUserRepository>()
        )
    }

    // Communication is referenced without a constructor call, so Koin hands out that same object
    // to every consumer below. Anything one consumer emits through it is therefore visible to the
    // others.
    single { Communication }

    single { ForwardCommunication }

    // A factory creates a new state machine on each get, so each view model starts with its own
    // fresh state rather than another screen's progress.
    factory {
        AnonymousSignUpStateMachine(
            context = get<Context>(),
            authenticationRepository = get<IAuthenticationRepository>(),
            communicationFlow = get<Communication>()
        )
    }

    factory {
        EmployeeSignUpStateMachine(
            context = get<Context>(),
            authenticationRepository = get<IAuthenticationRepository>(),
            communicationFlow = get<Communication>()
        )
    }

    factory {
        CreateCompanyStateMachine.Companion
        CreateCompanyStateMachine(
            context = get<Context>(),
            authenticationRepository = get<IAuthenticationRepository>(),
            countriesRepo = get<CountriesRepo>(),
            communicationFlow = get<Communication>()
        )
    }


    // Instances declared with viewModel live as long as the Android ViewModel they back and are
    // cleared with it.
    viewModel {
        AuthenticationViewModel(get<IUserRepository>())
    }

    viewModel {
        LoginViewModel(
            authRepo = get<IAuthenticationRepository>(),
            communicationFlow = get<Communication>()
        )
    }

    // This get invokes the factory above, so each AnonymousSignUpViewModel owns a separate state
    // machine.
    viewModel { AnonymousSignUpViewModel(get<AnonymousSignUpStateMachine>()) }

    viewModel { EmployeeSignUpViewModel(get<EmployeeSignUpStateMachine>()) }

    viewModel { CreateCompanyViewModel(get<CreateCompanyStateMachine>()) }

    viewModel {
        ForgetPasswordViewModel(get<IAuthenticationRepository>(), get<Communication>())
    }

    viewModel {
        ResetPasswordViewModel(get<IAuthenticationRepository>())
    }
}

/**
 * Retrofit.create builds an implementation of the service interface from its annotations. The
 * single above calls this once.
 */
fun createAuthenticationService(retrofit: Retrofit): AuthenticationService =
    retrofit.create(AuthenticationService::class.java)

/**
 * The singleton above keeps the returned DAO, so the app reuses one DAO from the shared database.
 */
fun createLocalUserDao(appDataBase: AppDataBase): UserDao = appDataBase.userDao()
