package com.ixvolin.taskedin.company

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IUploader
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.LocalDateTimeMoshiAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.ServerErrorCodeMoshiAdapter
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.source.remote.Uploader
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeLoginRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toUser
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.data.source.remote.service.UploadService
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.companyProfileModule
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.ServerUrl
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileFragment
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileState
import com.squareup.moshi.Moshi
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
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.BackendStandIn

/**
 * Job 15 on the company profile screen, signed in as the company's owner. Waits on the login
 * response's adapter (AuthenticationResponseJsonAdapter), listed with the tests that wait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyProfileScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.stop()
    }

    @Test
    fun companyProfileScreenShowsWhatWasGivenAtSignUpAndTheEditScreensUpdates() = runBlocking {
        val port = BackendStandIn.start(0)
        val signUp = JSONObject(mapOf("Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 1,
            "PhoneNumber" to "100", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"))
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/CreateCompany")
            .post(signUp.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        val moshi = Moshi.Builder().add(LocalDateTimeMoshiAdapter()).add(ServerErrorCodeMoshiAdapter()).build()
        // The login's own data source first asks Firebase for a device token, which this run cannot have; the
        // same call and mapping it then makes give the signed-in account.
        val plain = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val login = plain.create(AuthenticationService::class.java).employeeLogin(EmployeeLoginRequest("", "Acme", "100", "secret1"))
        val owner = login.Data!!.toUser(ServerUrl(login.BaseUrl!!)) as Account.Business
        val retrofit = plain.newBuilder().client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${owner.accessToken.token}").build())
        }.build()).build()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(databaseModule, companyProfileModule, module {
                single { retrofit }
                single { Communication }
                single { ForwardCommunication }
                single<IUserRepository> { UserRepository(UserLocalDataSource(get<AppDataBase>().userDao())) }
                single<IUploader> { Uploader(retrofit.create(UploadService::class.java)) }
            })
        }
        get(IUserRepository::class.java).setUser(owner)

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
