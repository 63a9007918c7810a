package com.ixvolin.taskedin.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.data.repository.AuthenticationRepository
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.local.IUserLocalDataSource
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.source.remote.AuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IAuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.languageModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.userProfileModule
import com.ixvolin.taskedin.di.userStateModule
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword.ForgetPasswordState
import com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword.ForgetPasswordViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.login.LoginState
import com.ixvolin.taskedin.presentation.screens.authentication.login.LoginViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.resetPassword.ResetPasswordState
import com.ixvolin.taskedin.presentation.screens.authentication.resetPassword.ResetPasswordViewModel
import com.ixvolin.taskedin.presentation.screens.changelanguage.ChangeLanguageViewModel
import com.ixvolin.taskedin.presentation.screens.changelanguage.Success
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStatusState
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStatusViewModel
import com.ixvolin.taskedin.testing.Backend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.backend.BackendStandIn

/**
 * Jobs 3, 5 and 7 (login refused, password reset, language change, user status) against the backend stand-in at the app's own fixed URL (test harness Backend).
 * The Application and authDi don't compile yet (sign-up screens), so Koin starts with the real
 * network, database and language modules and authDi's login, password and repository lines
 * (switch to the start from SplashActivity once they compile).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    private val auth = module {
        single { get<Retrofit>().create(AuthenticationService::class.java) }
        single { get<AppDataBase>().userDao() }
        single<IUserLocalDataSource> { UserLocalDataSource(get()) }
        single<IUserRepository> { UserRepository(get()) }
        single<IAuthenticationRemoteDataSource> { AuthenticationRemoteDataSource(get()) }
        single<IAuthenticationRepository> { AuthenticationRepository(get(), get(), get(), get(), get(), get()) }
        single { Communication }
        factory { LoginViewModel(get(), Communication) }
        factory { ForgetPasswordViewModel(get(), Communication) }
        factory { ResetPasswordViewModel(get()) }
    }

    private lateinit var owner: JSONObject
    private lateinit var ownerBaseUrl: String

    @Before
    fun setUp() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        startKoin { androidContext(app); modules(networkModule, databaseModule, languageModule, userProfileModule, userStateModule, auth) }
        // The company the owner signs up; the sign-up screens are not in the build yet.
        val body = JSONObject(mapOf("Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 67,
            "PhoneNumber" to "+201000000001", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"))
        val answer = OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/CreateCompany")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        owner = answer.getJSONObject("Data")
        ownerBaseUrl = answer.getString("BaseUrl")
    }

    @After
    fun tearDown() {
        stopKoin()
        Backend.stop()
    }

    private fun <T> LiveData<T>.await(): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no state")
    }

    private fun login(password: String): LoginState =
        get(LoginViewModel::class.java).run { login("+201000000001", password, "Acme"); loginLiveData.await() }

    @Test
    fun loginWithWrongPasswordShowsTheServersError() {
        val state = login("wrong-password") as LoginState.Fail
        assertEquals(AppFailure.ServerError(ErrorMessage.ServerMessage("Wrong phone number or password")), state.failure)
        assertEquals(LoginStatus.LoggedOut, runBlocking { get(IUserRepository::class.java).getLoginStatus() })
    }

    @Test
    fun changeLanguageReachesTheStoredHostWithTheStoredToken() {
        // What the login writes from the server's answer (AuthenticationRepository.loginUser).
        get(AuthTokenLocalDataSource::class.java).authToken = owner.getString("AccessToken")
        get(HostSelectionLocalDataSource::class.java).host = ownerBaseUrl

        // Not a main-server request: HostSelectionInterceptor sends it to the stored host.
        val language = get(ChangeLanguageViewModel::class.java)
        language.changeLanguage(Languages.ARABIC)
        repeat(500) { if (language.stateLiveData.value !is Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(Success(Languages.ARABIC), language.stateLiveData.value)
        assertEquals("ar", BackendStandIn.store.users.values.single().language)
    }

    @Test
    fun userStatusListsNoStateAndCustomBeforeTheServersStatesWithTheCurrentOneSelected() {
        get(AuthTokenLocalDataSource::class.java).authToken = owner.getString("AccessToken")
        get(HostSelectionLocalDataSource::class.java).host = ownerBaseUrl

        val status = get(UserStatusViewModel::class.java, null) { parametersOf(3L, "") }
        repeat(500) { if (status.state.value !is UserStatusState.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val shown = status.state.value as UserStatusState.Success
        assertEquals(listOf("No state", "Custom State") + BackendStandIn.store.seedUserStates.map { it[2] },
            shown.statusList.map { it.stateTitle })
        assertEquals("In a meeting", shown.selectedState?.stateTitle)
    }

    @Test
    fun forgottenPasswordIsResetFromTheGeneratedOne() {
        val forget = get(ForgetPasswordViewModel::class.java)
        forget.forgetPassword("+201000000001", "+201000000001", "Acme")
        assertEquals(ForgetPasswordState.RequestTempPasswordSuccess, forget.stateLiveData.await())
        val generated = BackendStandIn.store.users.values.single().tempPassword!!

        val withGenerated = login(generated) as LoginState.LoggedInWithGeneratedPassword
        val reset = get(ResetPasswordViewModel::class.java)
        reset.resetPassword(withGenerated.companyName, withGenerated.phoneNumber, withGenerated.generatedPassword, "newSecret1")
        assertEquals(ResetPasswordState.Success, reset.stateLiveData.await())
        // The old password no longer logs in: the server took the new one.
        assertEquals(AppFailure.ServerError(ErrorMessage.ServerMessage("Wrong phone number or password")),
            (login("secret1") as LoginState.Fail).failure)
        assertEquals("newSecret1", BackendStandIn.store.users.values.single().password)
    }
}
