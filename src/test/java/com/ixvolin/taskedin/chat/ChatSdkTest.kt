package com.ixvolin.taskedin.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IMessagesStatus
import com.chat.core.contracts.IRecentChats
import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.DataResult
import com.chat.core.entities.MessageStatus
import com.chat.core.entities.TextMessage
import com.chat.core.entities.TextMessageRequest
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.domain.entities.AccessToken
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.ChatId
import com.ixvolin.taskedin.domain.entities.Company
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EmployeeRole
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.domain.entities.ServerUrl
import com.ixvolin.taskedin.domain.entities.User
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.presentation.chat.ConfigureChat
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.chat.ChatFunctionsStandIn
import java.util.concurrent.atomic.AtomicReference

/**
 * Job 20 on the Firebase stand-ins: two users, each with the app's own chat and network modules
 * (the Application does not compile yet, so each user's managers come from its own Koin
 * application, with the user repository as the authentication module binds it, and the login
 * stores the account), chat in a private room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSdkTest {
    private val ann = TaskedInChatUser("1", "Ann", "", "7", "Acme", "3", "Sales")
    private val bob = TaskedInChatUser("2", "Bob", "", "7", "Acme", "3", "Sales")

    private fun account(user: TaskedInChatUser) = Account.Business(
        User.Business(UserId(user.id.toLong()), UserName(user.name), null, JobTitle("Dev"),
            Department(DepartmentId(3), DepartmentName("Sales")), EmployeeRole.Normal),
        ChatId("7"), AccessToken("token"), ServerUrl("https://backend.example/"), true, false,
        Company(CompanyId(7), CompanyName("Acme"), null), ManagerCode("M1"), false, 0, false
    )
    private val scope = CoroutineScope(Dispatchers.Default)

    private class Side(val roomHandler: IRoomHandler, val roomManager: IRoomManager, val status: IMessagesStatus, val recentChats: IRecentChats)

    /** One user's device: its managers come from the modules, which are then unloaded for the next user. */
    private suspend fun sideOf(user: TaskedInChatUser): Side {
        val modules = listOf(networkModule, databaseModule, chatDependencyModule, module {
            single<IUserRepository> { UserRepository(UserLocalDataSource(get<AppDataBase>().userDao())) } bind IUserManager::class
        })
        val koin = koinApplication { androidContext(ApplicationProvider.getApplicationContext()); modules(modules) }.koin
        koin.get<IUserRepository>().setUser(account(user))
        return Side(koin.get(), koin.get(), koin.get(), koin.get()).also { koin.unloadModules(modules) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        ChatFunctionsStandIn.stop()
    }

    @Test
    fun textMessageReachesTheOtherSideAndIsDeliveredThenSeen() = runBlocking {
        ChatSdk.initialize(ApplicationProvider.getApplicationContext())
        ConfigureChat.configure("7", false)
        ChatFunctionsStandIn.start(ChatSdk.configuration.fireStoreRootPath, ChatSdk.configuration.realtimeRootPath)
        val annSide = sideOf(ann)
        val bobSide = sideOf(bob)

        val room = annSide.roomHandler.createOrGetPrivateRoom(bob) as DataResult.Success
        val roomId = room.data.id
        assertEquals("Bob opens the same private room", roomId, (bobSide.roomHandler.createOrGetPrivateRoom(ann) as DataResult.Success).data.id)
        val annLast = AtomicReference<TextMessage?>()
        scope.launch {
            annSide.roomManager.getMessagesPage(roomId, ann.id).collect { page -> annLast.set(page.messages.lastOrNull() as? TextMessage) }
        }
        suspend fun annSees(status: MessageStatus) = withTimeout(30_000) {
            while (annLast.get()?.status != status) delay(20)
            annLast.get()!!
        }
        annSide.roomManager.sendMessage(roomId, TextMessageRequest("hello"), ann.id, ann.name, ann.avatar)
        val sent = annSees(MessageStatus.Sent)

        // Bob's device takes the message in by push before the room is opened (as the push handler does).
        bobSide.status.setMessageDelivered(roomId, sent.id.value)
        annSees(MessageStatus.Delivered)

        // Bob opens the room: the chat screen reads the page and marks the room's messages seen.
        val received = withTimeout(30_000) {
            bobSide.roomManager.getMessagesPage(roomId, bob.id).first { it.messages.isNotEmpty() }
        }.messages.single() as TextMessage
        assertEquals("hello", received.text.value)
        assertEquals(false, received.isSender)
        bobSide.roomManager.markAllMessagesSeen(roomId)
        annSees(MessageStatus.Seen)

        val state = annSide.status.getMessageState(roomId, received.id.value).first()
        assertEquals(listOf("Bob"), state.delivered.map { it.name })
        assertEquals(listOf("Bob"), state.seen.map { it.name })

        val recent = bobSide.recentChats.getRecentChats(bob.id).single()
        assertEquals("hello", recent.lastMessage?.text?.value)
    }
}
