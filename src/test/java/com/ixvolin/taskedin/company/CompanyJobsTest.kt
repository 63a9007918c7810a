package com.ixvolin.taskedin.company

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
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
import com.ixvolin.taskedin.di.aboutModule
import com.ixvolin.taskedin.di.joinRequestsModule
import com.ixvolin.taskedin.di.termsModule
import com.ixvolin.taskedin.domain.repository.IJoinRequestsRepo
import com.ixvolin.taskedin.presentation.screens.about.AboutViewModel
import com.ixvolin.taskedin.presentation.screens.terms.TermsViewModel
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
        startKoin { modules(module { single { retrofit } }, aboutModule, termsModule, joinRequestsModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.stop()
    }

    private fun <T> LiveData<T>.awaitNot(loading: Any): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != loading) return value!!
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun aboutAndTermsShowTheStandInsText() {
        val about = get(AboutViewModel::class.java).stateLiveData
            .awaitNot(com.ixvolin.taskedin.presentation.screens.about.Loading)
        assertEquals(BackendStandIn.store.seedAbout,
            (about as com.ixvolin.taskedin.presentation.screens.about.Success).data.text)
        val terms = get(TermsViewModel::class.java).stateLiveData
            .awaitNot(com.ixvolin.taskedin.presentation.screens.terms.Loading)
        assertEquals(BackendStandIn.store.seedTerms,
            (terms as com.ixvolin.taskedin.presentation.screens.terms.Success).data.text)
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
}
