package com.ixvolin.taskedin.company

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.chat.core.contracts.IUploader
import com.google.firebase.FirebaseApp
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.EmployeeCredentials
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.source.remote.AuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.Uploader
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.companyProfileModule
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileFragment
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileState
import com.ixvolin.taskedin.testing.Backend
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Job 15 on the company profile screen, signed in as the company's owner through the app's own
 * login, against the backend stand-in at the app's fixed URL (test harness Backend). The
 * Application does not compile yet, so Koin starts with the real network, database and company
 * profile modules; the login's data source signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyProfileScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        Backend.stop()
    }

    @Test
    fun companyProfileScreenShowsWhatWasGivenAtSignUpAndTheEditScreensUpdates() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        val signUp = JSONObject(mapOf("Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 1,
            "PhoneNumber" to "100", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"))
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/CreateCompany")
            .post(signUp.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        startKoin {
            androidContext(app)
            modules(networkModule, databaseModule, companyProfileModule, module {
                single { Communication }
                single { ForwardCommunication }
                single<IUserRepository> { UserRepository(UserLocalDataSource(get<AppDataBase>().userDao())) }
                single<IUploader> { Uploader(get()) }
            })
        }
        val remote = AuthenticationRemoteDataSource(get(Retrofit::class.java).create(AuthenticationService::class.java))
        val owner = (runBlocking { remote.employeeLogin(EmployeeCredentials(CompanyName("Acme"), PhoneNumber("100"), Password("secret1"))) } as Either.Right).b
        // What the login writes from the server's answer (AuthenticationRepository.loginUser, which
        // also starts the chat SDK that the Application configures).
        get(AuthTokenLocalDataSource::class.java).authToken = owner.accessToken.token
        get(HostSelectionLocalDataSource::class.java).host = owner.serverUrl.url
        runBlocking { get(IUserRepository::class.java).setUser(owner) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val screen = CompanyProfileFragment().apply { arguments = bundleOf("companyID" to owner.company.companyId.id.toString()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val name = screen.requireView().findViewById<TextView>(R.id.companyNameTv)
        repeat(300) { if (name.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("Acme", name.text.toString())

        // The edit screens send their results under these keys; the profile shows them at once.
        val shown = screen.currentState() as CompanyProfileState.Success
        Communication.send("UPDATE_COMPANY_DATA_KEY", shown.companyData.basicCompanyInfo.copy(companyName = "Acme Labs"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Acme Labs", name.text.toString())
    }
}
