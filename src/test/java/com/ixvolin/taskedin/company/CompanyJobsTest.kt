package com.ixvolin.taskedin.company

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.di.userProfileModule
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileFragment
import java.lang.reflect.Proxy
import org.koin.android.ext.koin.androidContext
import android.util.Base64
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.about.AboutAppFragment
import com.ixvolin.taskedin.presentation.screens.terms.AppTermsFragment
import org.robolectric.Robolectric
import arrow.core.Either
import com.ixvolin.taskedin.LocalDateTimeMoshiAdapter
import com.ixvolin.taskedin.ServerErrorCodeMoshiAdapter
import com.ixvolin.taskedin.data.repository.CompanyProfileRepository
import com.ixvolin.taskedin.data.repository.DepartmentsRepo
import com.ixvolin.taskedin.data.source.remote.CompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.DepartmentsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.CompanyProfileService
import com.ixvolin.taskedin.data.source.remote.service.DepartmentsService
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EditDepartment
import com.ixvolin.taskedin.data.source.remote.UserAvatarUploader
import com.ixvolin.taskedin.data.source.remote.UserProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.UserProfileService
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobDescription
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import java.io.File
import com.ixvolin.taskedin.data.source.remote.CompanyImageUploader
import com.ixvolin.taskedin.data.source.remote.EditCompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.EditCompanyProfileService
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.presentation.screens.companyProfile.toCompanyUI
import com.ixvolin.taskedin.data.repository.EmployeesRepo
import com.ixvolin.taskedin.data.source.remote.EmployeesRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.EmployeesService
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.di.aboutModule
import com.ixvolin.taskedin.di.joinRequestsModule
import com.ixvolin.taskedin.di.termsModule
import com.ixvolin.taskedin.domain.repository.IJoinRequestsRepo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.BackendStandIn

/**
 * Jobs 15-18 against the backend stand-in. The Application does not compile yet, so Koin starts
 * with this area's real modules and a Retrofit pointed at the stand-in (switch to the harness's
 * start from SplashActivity once it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyJobsTest {
    private val http = OkHttpClient()
    private var port = 0
    private var token = ""
    private lateinit var retrofit: Retrofit

    private fun post(path: String, body: Map<String, Any?>): JSONObject {
        val req = Request.Builder().url("http://127.0.0.1:$port/$path")
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()
        return JSONObject(http.newCall(req).execute().body!!.string())
    }

    private fun signUpCompany(): JSONObject = post("CreateCompany", mapOf(
        "Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 1,
        "PhoneNumber" to "100", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"
    )).getJSONObject("Data")

    @Before
    fun setUp() {
        port = BackendStandIn.start(0)
        val owner = signUpCompany()
        token = owner.getString("AccessToken")
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(LocalDateTimeMoshiAdapter()).add(ServerErrorCodeMoshiAdapter()).build())).build()
        this.retrofit = retrofit
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module {
                single { retrofit }
                single { Communication }
                single { ForwardCommunication }
                // The signed-in user's store (account's UserRepository) is not in the build yet; these screens only read the server.
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserRepository::class.java)) { _, m, _ -> error("unused: ${m.name}") } as IUserRepository }
            }, aboutModule, termsModule, joinRequestsModule, userProfileModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.stop()
    }

    private fun show(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun loadedHtml(webView: WebView): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(webView).lastLoadData?.let { return String(Base64.decode(it.data, Base64.DEFAULT)) }
            Thread.sleep(10)
        }
        error("nothing loaded")
    }

    @Test
    fun aboutAndTermsShowTheStandInsText() {
        val about = show(AboutAppFragment())
        assertEquals(BackendStandIn.store.seedAbout, loadedHtml(about.requireView().findViewById(R.id.aboutWebV)))
        val terms = show(AppTermsFragment())
        assertEquals(BackendStandIn.store.seedTerms, loadedHtml(terms.requireView().findViewById(R.id.termsWebV)))
    }

    @Test
    fun joiningEmployeeIsListedForTheCompany() {
        val companyId = BackendStandIn.store.companies.keys.single()
        post("mainSignUp", mapOf("Name" to "Jon", "JobTitle" to "Dev", "CountryID" to 1, "PhoneNumber" to "200",
            "Email" to "jon@acme.test", "StrPassword" to "secret1", "CompanyName" to "Acme"))
        val result = runBlocking { get(IJoinRequestsRepo::class.java).fetch(companyId) }
        val list = (result as Either.Right).b
        assertEquals(listOf("Jon"), list.map { it.userName.name })
    }

    @Test
    fun companyProfileShowsSignUpDataAndDepartmentsAreAddedAndEdited() = runBlocking {
        val companyId = BackendStandIn.store.companies.keys.single()
        val profile = CompanyProfileRepository(CompanyProfileRemoteDataSource(retrofit.create(CompanyProfileService::class.java)))
        val before = (profile.fetch(companyId) as Either.Right).b
        assertEquals("Acme", before.companyName.name)
        assertEquals("Egypt", before.country.countryName.enName)
        assertEquals("Olga", before.businessHead.name.value)

        val departments = DepartmentsRepo(DepartmentsRemoteDataSource(retrofit.create(DepartmentsService::class.java)))
        val head = before.businessHead
        departments.addDepartment(CreateDepartment(DepartmentName("Sales"), head))
        val added = (departments.addDepartment(CreateDepartment(DepartmentName("Support"), head)) as Either.Right).b
        assertEquals("Support", added.name.name)
        val edited = departments.editDepartment(EditDepartment(added.id, DepartmentName("Help desk"), head))
        assertEquals("Help desk", (edited as Either.Right).b.name.name)

        val after = (profile.fetch(companyId) as Either.Right).b
        assertEquals(listOf("General", "Sales", "Help desk"), after.departments.map { it.name.name })
    }

    @Test
    fun publicProfileShowsAndEditingItWithANewAvatarChangesIt() = runBlocking {
        val me = BackendStandIn.store.users.values.single()
        val service = retrofit.create(UserProfileService::class.java)
        val remote = UserProfileRemoteDataSource(service)
        val shown = (remote.fetchUser(UserId(me.id)) as Either.Right).b
        assertEquals("Olga", shown.userName.name)
        assertEquals("Acme", shown.companyName.name)

        remote.editUser(EditUser(UserName("Olga K"), JobTitle("Founder"), Email("olga@acme.test"), JobDescription("Runs it")))
        val avatar = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uploaded = (UserAvatarUploader(service).upload("image/png", avatar, "avatar.png") as Either.Right).b
        val edited = (remote.fetchUser(UserId(me.id)) as Either.Right).b
        assertEquals("https://app.example$uploaded", edited.userProfilePicture!!.url)

        val screen = show(UserProfileFragment().apply { arguments = bundleOf("userID" to me.id.toString()) })
        val name = screen.requireView().findViewById<TextView>(R.id.userNameTv)
        repeat(200) { if (name.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("Olga K", name.text.toString())
    }

    @Test
    fun editingTheCompanyAndUploadingALogoChangeTheProfile() = runBlocking {
        val companyId = BackendStandIn.store.companies.keys.single()
        val profile = CompanyProfileRepository(CompanyProfileRemoteDataSource(retrofit.create(CompanyProfileService::class.java)))
        val shown = (profile.fetch(companyId) as Either.Right).b.toCompanyUI().basicCompanyInfo
        val service = retrofit.create(EditCompanyProfileService::class.java)
        val edit = shown.copy(companyName = "Acme Labs", country = shown.country.copy(countryId = CountryId(2)))
        assert(EditCompanyProfileRemoteDataSource(service).update(edit) is Either.Right)
        val logo = File.createTempFile("logo", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val path = (CompanyImageUploader(service).upload(companyId.toString(), "image/jpeg", logo, "logo.jpg") as Either.Right).b

        val after = (profile.fetch(companyId) as Either.Right).b
        assertEquals("Acme Labs", after.companyName.name)
        assertEquals("Saudi Arabia", after.country.countryName.enName)
        assertEquals("https://backend.example$path", after.companyLogo.logo)
    }

    private fun joinAndApprove(name: String, phone: String): Long {
        post("mainSignUp", mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 1, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to "Acme"))
        val id = BackendStandIn.store.users.values.single { it.name == name }.id
        val req = Request.Builder().url("http://127.0.0.1:$port/EmployeeRequest/ActionOnEmployeeRequest").header("Authorization", "Bearer $token")
            .post(JSONObject(mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to id, "RequestTaskState" to "Approved")))).toString()
                .toRequestBody("application/json".toMediaType())).build()
        http.newCall(req).execute().close()
        return id
    }

    @Test
    fun hierarchyShowsBusinessHeadAndAdminsAsSet() = runBlocking {
        val companyId = BackendStandIn.store.companies.keys.single()
        val jon = joinAndApprove("Jon", "200")
        val kim = joinAndApprove("Kim", "300")
        val remote = CompanyProfileRemoteDataSource(retrofit.create(CompanyProfileService::class.java))
        remote.setBusinessHead(Employee(EmployeeId(jon), EmployeeName("Jon"), null))
        remote.setCompanyAdmins(listOf(kim))

        val profile = (CompanyProfileRepository(remote).fetch(companyId) as Either.Right).b
        assertEquals("Jon", profile.businessHead.name.value)
        assertEquals(listOf("Kim"), profile.admins.map { it.name.value }.filter { it != "Olga" })
        val tree = (EmployeesRepo(EmployeesRemoteDataSource(retrofit.create(EmployeesService::class.java)))
            .fetchEmployeesWithManagerIds() as Either.Right).b
        val owner = BackendStandIn.store.users.values.single { it.name == "Olga" }.id
        assertEquals(setOf("Jon", "Kim"), tree.filter { it.managerId.value == owner }.map { it.employee.name.name }.toSet())
    }
}
