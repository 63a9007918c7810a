package com.ixvolin.taskedin.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IUserManager
import com.chat.firebaseimpl.ChatSdk
import com.google.firebase.messaging.RemoteMessage
import com.ixvolin.taskedin.FirebaseMessagingService
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.networkModule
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
import com.ixvolin.taskedin.presentation.chat.ConfigureChat
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 22: push messages delivered to the app's messaging service. The Application does not compile
 * yet, so Koin starts with the real modules the service draws on and the logged-in account is
 * stored through the real UserRepository (switch to the start from SplashActivity once it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    private fun account(id: Long) = Account.Business(
        User.Business(UserId(id), UserName("Bob"), null, JobTitle("Dev"), Department(DepartmentId(3), DepartmentName("Sales")), EmployeeRole.Normal),
        ChatId("7"), AccessToken("token"), ServerUrl("https://backend.example/"), true, false,
        Company(CompanyId(7), CompanyName("Acme"), null), ManagerCode("M1"), false, 0, false
    )

    @Test
    fun taskAndChatMessagesPostInTheirChannelsAndOpenTheirScreens() = runBlocking {
        startKoin {
            androidContext(app)
            modules(networkModule, databaseModule, chatDependencyModule, module {
                single<IUserRepository> { UserRepository(UserLocalDataSource(get<AppDataBase>().userDao())) } bind IUserManager::class
            })
        }
        ChatSdk.initialize(app)
        ConfigureChat.configure("7", false)
        app.createTasksNotificationsChannels()
        app.createChatNotificationsChannels()
        get(IUserRepository::class.java).setUser(account(2))
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "NotificationTypes" to "1", "OwnerId" to "9", "TaskId" to "g1", "TaskRefreanceId" to "t1",
            "Title" to "Fix the roof", "notificationTitle" to "New task", "notificationBody" to "Fix the roof", "NotificationId" to "n1"
        )).build())
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "roomId" to "9_2", "roomType" to "private", "roomSubType" to "private", "roomName" to "", "messageId" to "m1",
            "messageType" to "text", "messageTimeStamp" to System.currentTimeMillis().toString(),
            "senderId" to "9", "senderName" to "Ann", "text" to "hello"
        )).build())

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 30_000
        while (manager.allNotifications.count { it.contentIntent != null } < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = manager.allNotifications.filter { it.contentIntent != null }
        val task = posted.single { it.channelId == tasksChannelId }
        val chat = posted.single { it.channelId == messageChannelId }
        assertEquals("New task", task.extras.getString("android.title"))
        for ((notification, destination) in listOf(task to R.id.taskDetailsFragment, chat to R.id.chat_room_nav)) {
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(HomeActivity::class.java.name, intent.component?.className)
            assertEquals(destination, intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
        }
    }
}
