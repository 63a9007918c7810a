package com.ixvolin.taskedin.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatFragment
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatFragmentArgs
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.ixvolin.taskedin.presentation.chat.ui.favorite.FavoriteStateMachine
import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.ChatUser
import com.chat.core.entities.DataResult
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.presentation.chat.ConfigureChat
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.chat.chatModules
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatState
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.messageDetails.MessageDetailsAction
import com.ixvolin.taskedin.presentation.chat.ui.messageDetails.MessageDetailsState
import com.ixvolin.taskedin.presentation.chat.ui.messageDetails.MessageDetailsStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatState
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.chat.ChatFunctionsStandIn

/**
 * Job 20 on the Firebase stand-ins: Ann and Bob, each with the app's own chat modules, chat in a
 * private room through the chat room's state machine: text, reply, recent chats, message details
 * (seen) and favorites. TODO(chatui): drive the chat screens from
 * SplashActivity once the Application compiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the screen test last: it leaves process-wide chat state behind
class ChatRoomJobTest {
    private val ann = TaskedInChatUser("11", "Ann", "", "8", "Acme", "3", "Sales")
    private val bob = TaskedInChatUser("12", "Bob", "", "8", "Acme", "3", "Sales")
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * One user's device: the app's chat modules with that user logged in. The modules are unloaded
     * once [take] has what it needs, so the next device can load them.
     */
    private fun <T> onDeviceOf(user: ChatUser, take: Koin.() -> T): T {
        val modules = listOf(networkModule, chatDependencyModule, chatModules, module {
            single<IUserManager> { object : IUserManager { override suspend fun getCurrentUser() = user } }
            single { Communication }
            single { ForwardCommunication }
        })
        val app = koinApplication { androidContext(ApplicationProvider.getApplicationContext()); modules(modules) }
        return app.koin.take().also { app.unloadModules(modules) }
    }

    private fun <S : Any> FlowReduxStateMachine<S, *>.states(): MutableStateFlow<S?> =
        MutableStateFlow<S?>(null).also { latest -> scope.launch { state.collect { latest.value = it } } }

    private suspend fun <S> MutableStateFlow<S?>.awaitState(what: (S) -> Boolean): S = withTimeout(10000) {
        var s = value
        while (s == null || !what(s)) { delay(20); s = value }
        s
    }

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
        ChatFunctionsStandIn.stop()
    }

    @Test
    fun textSentInAPrivateRoomReachesTheOtherUserWhoRepliesAndItShowsSeen() = runBlocking {
        ChatSdk.initialize(ApplicationProvider.getApplicationContext())
        ConfigureChat.configure("8", false)
        ChatFunctionsStandIn.start(ChatSdk.configuration.fireStoreRootPath, ChatSdk.configuration.realtimeRootPath)
        val (roomId, annChat, details) = onDeviceOf(ann) {
            val roomId = runBlocking { (get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id }
            Triple(roomId, get<ChatStateMachine> { parametersOf(bob.id, roomId) }, get<MessageDetailsStateMachine>())
        }
        val (bobRecentChats, bobChat, bobFavorites) = onDeviceOf(bob) {
            Triple(get<RecentChatStateMachine>(), get<ChatStateMachine> { parametersOf(ann.id, roomId) }, get<FavoriteStateMachine>())
        }
        val annStates = annChat.states()
        annStates.awaitState { !it.isMessagesLoading }
        annChat.dispatch(BaseChatAction.SendTextMessage("hello Bob"))

        val bobRecent = bobRecentChats.states()
        val recent = bobRecent.awaitState { s -> s.recentChats.any { it.lastMessage?.text?.value == "hello Bob" } }
        assertEquals("Ann", recent.recentChats.single().name)

        val bobStates = bobChat.states()
        val received = bobStates.awaitState { s -> s.messages.any { it is UiTextMessage } }
            .messages.filterIsInstance<UiTextMessage>().single()
        assertEquals("hello Bob" to false, received.text to received.isSender)

        bobChat.dispatch(BaseChatAction.ShowReply(received))
        bobStates.awaitState { it.replyMessage != null }
        bobChat.dispatch(BaseChatAction.SendTextMessage("hi Ann"))
        val reply = annStates.awaitState { s -> s.messages.any { it is UiTextMessage && it.text == "hi Ann" } }
            .messages.filterIsInstance<UiTextMessage>().single { it.text == "hi Ann" }
        assertEquals("hello Bob", reply.replyMessage?.text)
        assertEquals(null, bobStates.awaitState { it.replyMessage == null }.replyMessage)

        val detailStates = details.states()
        details.dispatch(MessageDetailsAction.Started(roomId, received.id))
        // Seen only: the delivered list is filled in by the chat SDK's status writes in an order
        // that varies (see the report), so it is not waited for here.
        val shown: MessageDetailsState = detailStates.awaitState { it.seenList.isNotEmpty() }
        assertEquals(listOf("Bob"), shown.seenList.map { it.name })

        // Bob keeps Ann's first message among his favorites.
        bobChat.dispatch(BaseChatAction.Favorite(received))
        bobStates.awaitState { s -> s.messages.any { it is UiTextMessage && it.text == "hello Bob" && it.isFavorite } }
        val favorites = bobFavorites.states().awaitState { !it.isLoading && it.favoriteMessages.isNotEmpty() }
        assertEquals(listOf("hello Bob"), favorites.favoriteMessages.map { it.message.text })
    }

    @Test
    fun theChatScreenSendsTypedTextAndNotABlankOne() = runBlocking<Unit> {
        ChatSdk.initialize(ApplicationProvider.getApplicationContext())
        ConfigureChat.configure("10", false)
        ChatFunctionsStandIn.start(ChatSdk.configuration.fireStoreRootPath, ChatSdk.configuration.realtimeRootPath)
        val roomId = onDeviceOf(ann) { runBlocking { (get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id } }
        val bobChat = onDeviceOf(bob) { get<ChatStateMachine> { parametersOf(ann.id, roomId) } }
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(networkModule, databaseModule, chatDependencyModule, chatModules, module {
                single<IUserManager> { object : IUserManager { override suspend fun getCurrentUser() = ann } }
                single { Communication }
                single { ForwardCommunication }
            })
        }
        EmojiManager.install(GoogleEmojiProvider())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        val screen = ChatFragment().apply { arguments = ChatFragmentArgs(roomId, "Bob", "", "private", bob.id).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val input = screen.requireView().findViewById<EditText>(R.id.emojiEt)
        val send = screen.requireView().findViewById<View>(R.id.sendMessageMBtn)

        input.setText("   ")
        send.performClick()
        input.setText("hello from the screen")
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val bobStates = bobChat.states()
        val texts = bobStates.awaitState { s -> s.messages.any { it is UiTextMessage } }.messages.filterIsInstance<UiTextMessage>()
        assertEquals(listOf("hello from the screen"), texts.map { it.text })
        controller.pause().stop().destroy()
    }
}
