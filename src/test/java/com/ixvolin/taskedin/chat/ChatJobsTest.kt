package com.ixvolin.taskedin.chat

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.DataResult
import com.chat.core.entities.MessageStatus
import com.chat.core.entities.TextMessage
import com.chat.core.entities.TextMessageRequest
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.chat.chatModules
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.koin.core.Koin
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The chat jobs (12, 19-21) from the program's start: the company owner (Olga) reaches home, and
 * Bob, who joins her company through the backend stand-in's API, chats with her from his own
 * device: the app's chat modules with Bob signed in, on the same Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    private fun api(path: String, body: Map<String, Any?>, token: String? = null): JSONObject =
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/$path").apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string().removeSurrounding("[", "]")).getJSONObject("Data") }

    /** Bob signs up with Olga's manager code, she approves him, and he logs in: his chat user. */
    private fun bobJoins(): TaskedInChatUser {
        val company = AppStart.COMPANY
        val owner = api("mainLogin", mapOf("CompanyName" to company, "PhoneNumber" to "0020${AppStart.OWNER_PHONE}", "Password" to AppStart.OWNER_PASSWORD))
        val request = api("mainSignUp", mapOf("Name" to "Bob", "JobTitle" to "Dev", "CountryID" to 67, "PhoneNumber" to "00201000000002",
            "Email" to "bob@acme.test", "StrPassword" to "secret2", "ManagerCode" to owner.getString("MemberCode")))
        api("EmployeeRequest/ActionOnEmployeeRequest", mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to request.getLong("AccountID"),
            "RequestTaskState" to "Approved"))), owner.getString("AccessToken"))
        val bob = api("mainLogin", mapOf("CompanyName" to company, "PhoneNumber" to "00201000000002", "Password" to "secret2"))
        return TaskedInChatUser("${bob.getLong("AccountID")}", "Bob", "", "${bob.getLong("CompanyID")}", company,
            "${bob.optLong("DepartmentId", -1)}", bob.optString("DepartmentEnName"))
    }

    /**
     * Bob's device: the app's chat modules with Bob signed in, from which [take] takes his managers.
     * Koin loads a module once per process, so the app's own are lent for the while.
     */
    private fun <T> onBobsDevice(bob: TaskedInChatUser, take: Koin.() -> T): T {
        val chat = listOf(chatDependencyModule, chatModules)
        val signedIn = module { single<IUserManager> { object : IUserManager { override suspend fun getCurrentUser() = bob } } }
        unloadKoinModules(chat)
        val device = koinApplication { androidContext(ApplicationProvider.getApplicationContext()); modules(chat + signedIn) }
        return device.koin.take().also { device.unloadModules(chat + signedIn); loadKoinModules(chat) }
    }

    @Test
    fun job12_aTextMessageFromTheOwnerReachesBobsDevice() = runBlocking {
        AppStart.home()
        val bob = bobJoins()
        val bobsRoomManager = onBobsDevice(bob) { get<IRoomManager>() }
        val olga = getKoin()
        val room = (olga.get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        val me = olga.get<IUserManager>().getCurrentUser()
        olga.get<IRoomManager>().sendMessage(room, TextMessageRequest("hello Bob"), me.id, me.name, me.avatar)

        val received = withTimeout(30_000) {
            bobsRoomManager.getMessagesPage(room, bob.id).first { page -> page.messages.any { (it as TextMessage).status == MessageStatus.Sent } }
        }.messages.single() as TextMessage
        assertEquals("hello Bob" to "Olga", received.text.value to received.senderName.value)
    }
}
