package com.ixvolin.taskedin.company

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.chat.core.contracts.IUploader
import com.ixvolin.taskedin.data.source.remote.Uploader
import com.ixvolin.taskedin.di.companyProfileModule
import com.ixvolin.taskedin.di.editCompanyProfileModule
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.Country
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.CountryName
import com.ixvolin.taskedin.domain.repository.ICompanyProfileRepository
import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit
import com.ixvolin.taskedin.presentation.screens.companyProfile.toCompanyUI
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyActions
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyProfileStateMachine
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyState
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.UploadCompanyLogoState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.google.firebase.FirebaseApp
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.source.remote.AuthenticationRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.joinRequestsModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.EmployeeCredentials
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.joinRequests.JoinRequestsFragment
import com.ixvolin.taskedin.presentation.screens.moreScreens.MoreFragment
import com.ixvolin.taskedin.testing.Backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import standin.backend.BackendStandIn
import standin.backend.Join

/**
 * Jobs 15 (editing the company) and 16 (join requests), signed in as the company's owner as
 * CompanyProfileScreenTest does; the Application does not compile yet, so Koin starts with the real
 * network, database and company modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyScreensTest {
    @After
    fun tearDown() {
        stopKoin()
        Backend.stop()
    }

    private fun post(path: String, body: Map<String, Any?>) =
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun names(list: RecyclerView): List<String> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (list.visibility == View.VISIBLE && list.childCount > 0) return (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.userNameMatTv).text.toString()
            }
            Thread.sleep(10)
        }
        error("the list did not show: ${list.visibility} ${list.childCount} ${list.adapter?.itemCount} ${(list.parent as View).rootView.findViewById<View>(R.id.error_view).visibility}")
    }

    private fun answer(list: RecyclerView, name: String, button: Int) {
        val row = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .single { it.findViewById<TextView>(R.id.userNameMatTv).text == name }
        row.findViewById<View>(button).performClick()
        val before = list.childCount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        repeat(300) { if (list.childCount == before) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } }
    }

    private fun signInOwner(): Account.Business {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        post("CreateCompany", mapOf("Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 1,
            "PhoneNumber" to "100", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"))
        for ((name, phone) in listOf("Jon" to "200", "Kim" to "300")) post("mainSignUp", mapOf("Name" to name, "JobTitle" to "Dev",
            "CountryID" to 1, "PhoneNumber" to phone, "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to "Acme"))
        startKoin {
            androidContext(app)
            modules(networkModule, databaseModule, joinRequestsModule, companyProfileModule, editCompanyProfileModule, module {
                single { Communication }
                single { ForwardCommunication }
                single<IUserRepository> { UserRepository(UserLocalDataSource(get<AppDataBase>().userDao())) }
                single<IUploader> { Uploader(get()) }
            })
        }
        val remote = AuthenticationRemoteDataSource(get(Retrofit::class.java).create(AuthenticationService::class.java))
        val owner = (runBlocking { remote.employeeLogin(EmployeeCredentials(CompanyName("Acme"), PhoneNumber("100"), Password("secret1"))) } as Either.Right).b
        get(AuthTokenLocalDataSource::class.java).authToken = owner.accessToken.token
        get(HostSelectionLocalDataSource::class.java).host = owner.serverUrl.url
        runBlocking { get(IUserRepository::class.java).setUser(owner) }
        return owner
    }

    @Test
    fun oneJoiningEmployeeIsApprovedAndAnotherRejected() {
        signInOwner()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val screen = JoinRequestsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvJoinRequests)
        assertEquals(setOf("Jon", "Kim"), names(list).toSet())

        answer(list, "Jon", R.id.ivAcceptTask)
        assertEquals(listOf("Kim"), names(list))
        answer(list, "Kim", R.id.ivRejectTask)
        assertEquals(0, list.childCount)
        val status = BackendStandIn.store.users.values.associate { it.name to it.status }
        assertEquals(Join.APPROVED, status["Jon"])
        assertEquals(Join.REJECTED, status["Kim"])
    }

    @Test
    fun editingTheCompanyAndUploadingALogoChangeWhatTheProfileShows() {
        val owner = signInOwner()
        val companyId = owner.company.companyId.id
        val profiles = get(ICompanyProfileRepository::class.java)
        val machine = get(EditCompanyProfileStateMachine::class.java)
        var state: EditCompanyState = EditCompanyState.IntState
        // One thread, as the view model's scope has.
        val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        var updating = 0
        scope.launch { machine.state.collect { state = it; if ((it as? EditCompanyState.EditState)?.isUpdating == true) updating++ } }
        fun await(done: (EditCompanyState.EditState) -> Boolean) {
            repeat(300) {
                if ((state as? EditCompanyState.EditState)?.let(done) == true) return
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
            error("still $state")
        }
        Thread.sleep(100)
        // What the company profile hands to this screen when its edit button is tapped.
        val shown = (runBlocking { profiles.fetch(companyId) } as Either.Right).b.toCompanyUI()
        ForwardCommunication.send(DataFromProfileToEdit(owner, shown))
        await { true }

        runBlocking { machine.dispatch(EditCompanyActions.UpdateCountry(Country(CountryId(2), CountryName("", "Saudi Arabia")))) }
        await { it.companyData.basicCompanyInfo.country.countryId.id == 2L }
        runBlocking { machine.dispatch(EditCompanyActions.Update) }
        await { updating > 0 && !it.isUpdating }
        // The image picker's answer comes back under the screen's key.
        val logo = File.createTempFile("logo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Communication.send(machine.communicationKey, Uri.fromFile(logo).toString())
        await { it.uploadCompanyLogoState is UploadCompanyLogoState.LogoSelected }
        runBlocking { machine.dispatch(EditCompanyActions.UploadCompanyLogo) }
        await { it.uploadCompanyLogoState is UploadCompanyLogoState.Succeed }
        scope.cancel()

        val after = (runBlocking { profiles.fetch(companyId) } as Either.Right).b
        assertEquals("Saudi Arabia", after.country.countryName.enName)
        assertNotEquals(shown.basicCompanyInfo.companyLogo?.logo, after.companyLogo.logo)
        assertEquals((state as EditCompanyState.EditState).companyData.basicCompanyInfo.companyLogo?.logo?.substringAfter(".example"),
            after.companyLogo.logo?.substringAfter(".example"))
    }

    @Test
    fun moreScreenShowsTheSignedInUserAndManagerCode() {
        val owner = signInOwner()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val screen = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val name = screen.requireView().findViewById<TextView>(R.id.userNameTv)
        repeat(300) { if (name.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("Olga", name.text.toString())
        assertEquals(owner.managerCode.code, screen.requireView().findViewById<TextView>(R.id.managerCodeMbtn).text.toString())
    }
}
