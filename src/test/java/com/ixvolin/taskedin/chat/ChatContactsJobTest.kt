package com.ixvolin.taskedin.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.ChatUser
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.presentation.chat.ConfigureChat
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.chat.chatModules
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactEffect
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsAction
import com.ixvolin.taskedin.presentation.chat.ui.contacts.ContactsStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup.CreateGroupEffect
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup.CreateGroupEvents
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup.CreateGroupStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersEvents
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.recentChat.RecentChatStateMachine
import com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch.RecentChatSearchAction
import com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch.RecentChatSearchStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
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
 * Job 19 on the Firebase stand-ins: Ann opens her contacts and starts a private chat with Bob, then
 * makes a group of Bob and Cy and greets it; Bob finds the group in his recent chats and their
 * search.
 * TODO(chatui): drive the screens from SplashActivity once the Application compiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatContactsJobTest {
    private val ann = TaskedInChatUser("21", "Ann", "", "9", "Acme", "3", "Sales")
    private val bob = TaskedInChatUser("22", "Bob", "", "9", "Acme", "3", "Sales")
    private val cy = TaskedInChatUser("23", "Cy", "", "9", "Acme", "4", "Support")
    private val scope = CoroutineScope(Dispatchers.Default)

    /** One user's device: the app's chat modules with that user logged in, unloaded once [take] is done. */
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
        scope.cancel()
        ChatFunctionsStandIn.stop()
    }

    @Test
    fun privateChatFromContactsAndAGroupOfTwoContactsShowInRecentChats() = runBlocking {
        ChatSdk.initialize(ApplicationProvider.getApplicationContext())
        ConfigureChat.configure("9", false)
        ChatFunctionsStandIn.start(ChatSdk.configuration.fireStoreRootPath, ChatSdk.configuration.realtimeRootPath)
        // The company's users, as the backend keeps them for the chat.
        listOf(ann, bob, cy).forEach {
            Firebase.firestore.document(ChatSdk.configuration.fireStoreRootPath).collection("users").document(it.userId)
                .set(mapOf("id" to it.userId, "name" to it.userName, "companyId" to it.companyId, "departmentId" to it.departmentId, "department" to it.departmentName))
        }
        val (contacts, selectUsers) = onDeviceOf(ann) { get<ContactsStateMachine>() to get<SelectGroupUsersStateMachine>() }

        val contactStates = contacts.states()
        assertEquals(listOf("Bob", "Cy"), contactStates.awaitState { it.contacts.size == 2 }.contacts.map { it.userName }.sorted())
        contacts.dispatch(ContactsAction.ContactClicked(bob))
        val opened = withTimeout(10000) { contacts.effect.first() } as ContactEffect.OpenOneToOneChat
        assertEquals("Bob" to bob.userId, opened.roomTitle to opened.receiptUserId)

        val selectStates = selectUsers.states()
        selectStates.awaitState { it.usersList.size == 2 }.usersList.forEachIndexed { chosenSoFar, user ->
            selectUsers.dispatch(SelectGroupUsersEvents.UserClicked(user.positionInUsersList))
            selectStates.awaitState { it.selectedUsersList.size == chosenSoFar + 1 }
        }
        val chosen = selectStates.value!!.selectedUsersList
        val createGroup = onDeviceOf(ann) { get<CreateGroupStateMachine> { parametersOf(chosen) } }
        createGroup.states()
        createGroup.dispatch(CreateGroupEvents.CreateGroup("Launch", null))
        val group = withTimeout(10000) { createGroup.effect.first() } as CreateGroupEffect.CreateGroup
        val groupChat = onDeviceOf(ann) { get<ChatStateMachine> { parametersOf(null, group.groupId) } }
        groupChat.states().awaitState { !it.isMessagesLoading }
        groupChat.dispatch(BaseChatAction.SendTextMessage("Welcome"))

        val (bobRecentChats, bobSearch) = onDeviceOf(bob) { get<RecentChatStateMachine>() to get<RecentChatSearchStateMachine>() }
        val recent = bobRecentChats.states().awaitState { s -> s.recentChats.any { it.id == group.groupId } }
        assertEquals("Launch", recent.recentChats.first { it.id == group.groupId }.name)

        val searchStates = bobSearch.states()
        bobSearch.dispatch(RecentChatSearchAction.Started(recent.recentChats))
        searchStates.awaitState { it.recentChats.isNotEmpty() }
        bobSearch.dispatch(RecentChatSearchAction.OnSearch("laun"))
        assertEquals(listOf(group.groupId), searchStates.awaitState { it.noResultFoundText == "laun" }.recentChats.map { it.id })
    }
}
