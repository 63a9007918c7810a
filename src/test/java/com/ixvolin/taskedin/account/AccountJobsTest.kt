package com.ixvolin.taskedin.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.di.authDi
import com.ixvolin.taskedin.di.countriesModule
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.CategoryId
import com.ixvolin.taskedin.domain.entities.CategoryName
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.Actions
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.CreateCompanyViewModel
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.Effects
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.countries.CountriesRepo
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpActions
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpEffects
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.languageModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.userProfileModule
import com.ixvolin.taskedin.di.userStateModule
import com.ixvolin.taskedin.domain.entities.LoginStatus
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
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/**
 * Jobs 3, 5 and 7 (login refused, password reset, language change, user status) against the backend stand-in at the app's own fixed URL (test harness Backend).
 * The Application doesn't compile yet (other areas' modules), so Koin starts with this area's
 * real modules (switch to the harness's AppStart from SplashActivity once it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    @Before
    fun setUp() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        ChatSdk.initialize(app)
        startKoin { androidContext(app); modules(networkModule, databaseModule, countriesModule, languageModule, userProfileModule, userStateModule, authDi) }
        // The company the owner signs up; the sign-up screens are not in the build yet.
        val body = JSONObject(mapOf("Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 67,
            "PhoneNumber" to "+201000000001", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"))
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/CreateCompany")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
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
    fun companySignUpLogsTheOwnerInAtTheServersHostAndGoesToInitializing() {
        val signUp = get(CreateCompanyViewModel::class.java)
        var effect: Effects? = null
        signUp.viewModelScope.launch { signUp.effects.collect { effect = it } }
        signUp.dispatch(Actions.CreateCompany(companyName = CompanyName("Globex"),
            companyFields = listOf(CompanyCategoryUi(CategoryId(2), CategoryName("Retail", "تجزئة"), true)),
            noOfEmployee = NumberOfEmployee(1, "11-50"), profilePictureUri = null, profilePictureFile = null,
            fullName = UserName("Gus"), jobTitle = JobTitle("CEO"), country = get(CountriesRepo::class.java).defaultCountry,
            phoneNumber = PhoneNumber("+201000000002"), email = Email("gus@globex.test"), password = Password("secret1")))
        repeat(500) { if (effect != Effects.NavigateToInitializing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(Effects.NavigateToInitializing, effect)
        val account = (runBlocking { get(IUserRepository::class.java).getLoginStatus() } as LoginStatus.LoggedIn).account
        assertEquals("Globex", (account as Account.Business).company.companyName.name)
        assertEquals("http://${Backend.HOST}", get(HostSelectionLocalDataSource::class.java).host)
    }

    @Test
    fun employeeSignUpEndsWaitingForApproval() {
        val signUp = get(EmployeeSignUpViewModel::class.java)
        var effect: EmployeeSignUpEffects? = null
        signUp.viewModelScope.launch { signUp.effects.collect { effect = it } }
        signUp.dispatch(EmployeeSignUpActions.SignUp(null, null, ManagerCode(""), CompanyName("Acme"), UserName("Jon"),
            JobTitle("Dev"), CountryId(67), PhoneNumber("+201000000003"), Email("jon@acme.test"), Password("secret1")))
        repeat(500) { if (effect != EmployeeSignUpEffects.ShowEmployeeSuccessDialog) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(EmployeeSignUpEffects.ShowEmployeeSuccessDialog, effect)
        val state = get(LoginViewModel::class.java).run { login("+201000000003", "secret1", "Acme"); loginLiveData.await() }
        assertEquals(LoginState.Fail(AppFailure.UserWaitingForApprove()), state)
    }

    @Test
    fun changeLanguageReachesTheStoredHostWithTheStoredToken() {
        assertTrue(login("secret1") is LoginState.Success)

        // Not a main-server request: HostSelectionInterceptor sends it to the stored host.
        val language = get(ChangeLanguageViewModel::class.java)
        language.changeLanguage(Languages.ARABIC)
        repeat(500) { if (language.stateLiveData.value !is Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(Success(Languages.ARABIC), language.stateLiveData.value)
        assertEquals("ar", BackendStandIn.store.users.values.single().language)
    }

    @Test
    fun userStatusListsNoStateAndCustomBeforeTheServersStatesWithTheCurrentOneSelected() {
        assertTrue(login("secret1") is LoginState.Success)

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
