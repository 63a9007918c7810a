/*
 * Runs the app's chat and push flows end to end under Robolectric, with the company owner at home
 * on the app's own Koin graph and a colleague acting from a second Koin application on the same
 * backend. `joins` creates colleagues through the HTTP API, and `onBobsDevice` briefly moves the
 * chat modules into a separate Koin application so that managers resolved there treat the
 * colleague as the signed-in user. UI steps go through `until`, which polls a value while idling
 * the main looper, and `view`, which searches the activity and every nested fragment for a shown
 * view. Message pages are collected in the shared `pages` scope, which `stop` cancels after each
 * test along with the backend and Koin. Each test must assign `home` before any UI helper runs,
 * because `until`, `view` and `AppStart.idle` all read it.
 */
package com.ixvolin.taskedin.chat

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chat.core.contracts.IMessagesStatus
import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.DataResult
import androidx.navigation.findNavController
import com.chat.core.entities.DocumentMessage
import com.chat.core.entities.DocumentMessageRequest
import com.chat.core.entities.ImageMessageRequest
import com.chat.core.entities.MediaMessage
import com.chat.core.entities.Message
import com.chat.core.entities.MessageStatus
import com.chat.core.entities.TextMessage
import com.chat.core.entities.TextMessageRequest
import com.chat.core.entities.UserMessage
import com.chat.core.entities.VideoMessage
import com.chat.core.entities.VideoMessageRequest
import com.chat.firebaseimpl.ChatDatabase
import com.chat.firebaseimpl.messages.LocalLastSeenMessage
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.Timestamp
import com.google.firebase.messaging.RemoteMessage
import com.ixvolin.taskedin.FirebaseMessagingService
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.notifications.messageChannelId
import com.ixvolin.taskedin.notifications.tasksChannelId
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.chat.chatModules
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.ChatFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxTaskDetailsFragment
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import com.ixvolin.taskedin.testing.ShadowMicrophone
import java.io.File
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The chat and push jobs (12, 19-22) from the program's start: the company owner (Olga) reaches
 * home, and Bob, who joins her company through the backend stand-in's API, chats with her from his
 * own device: the app's chat modules with Bob signed in, on the same Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Runs after every test: the page collectors stop first, then the backend, then the Koin that
     * the Application started.
     */
    @After
    fun stop() {
        // Cancelling the scope ends every collector launched by `page`, so none keeps reading a
        // room once the backend below is gone.
        pages.cancel()
        Backend.stop()
        stopKoin()
    }

    private fun api(path: String, body: Map<String, Any?>, token: String? = null): JSONObject =
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/$path").apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string().removeSurrounding("[", "]")).getJSONObject("Data") }

    /** A colleague signs up with Olga's manager code, she approves them, and they log in: their chat user. */
    private fun joins(name: String, phone: String): TaskedInChatUser {
        // Each colleague joins the company that AppStart's owner created, so every call below
        // works on that one company.
        val company = AppStart.COMPANY
        // Logs in as the owner only to read two fields: the member code that a sign-up quotes, and
        // the access token that the approval needs.
        val owner = api("mainLogin", mapOf("CompanyName" to company, "PhoneNumber" to "0020${AppStart.OWNER_PHONE}", "Password" to AppStart.OWNER_PASSWORD))
        // The sign-up reply's `AccountID` identifies the pending join request, and the approval
        // below refers to it.
        val request = api("mainSignUp", mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 67, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret2", "ManagerCode" to owner.getString("MemberCode")))
        // Approves the request with the owner's token. Without this step the login below would be
        // for an account that has not been approved.
        api("EmployeeRequest/ActionOnEmployeeRequest", mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to request.getLong("AccountID"),
            "RequestTaskState" to "Approved"))), owner.getString("AccessToken"))
        // Logs in as the new colleague with the password set at sign-up. The reply supplies the
        // account, company and department ids for the chat user.
        val user = api("mainLogin", mapOf("CompanyName" to company, "PhoneNumber" to phone, "Password" to "secret2"))
        // Ids are turned into strings. A reply without `DepartmentId` gives "-1", and one without
        // `DepartmentEnName` gives an empty name, because those are the `opt` defaults used here.
        return TaskedInChatUser("${user.getLong("AccountID")}", name, "", "${user.getLong("CompanyID")}", company,
            "${user.optLong("DepartmentId", -1)}", user.optString("DepartmentEnName"))
    }

    /**
     * The activity that every UI helper searches and idles. It is reassigned when a notification
     * tap opens a new HomeActivity, and reading it before a test sets it throws.
     */
    private lateinit var home: Activity

    /** Runs the app, drawing frames, until [value] gives something (up to 30 s). */
    private fun <T : Any> until(what: String, value: () -> T?): T {
        // Makes up to 1000 attempts of 32 ms each, about 32 s of app time, before the error below.
        repeat(1000) {
            // Exceptions from `value` count as "not yet", for example a cast of a view that is
            // still missing. The first non-null result leaves `until` through a non-local return.
            runCatching(value).getOrNull()?.let { return it }
            // Advances the app by one 32 ms step between attempts, so that posted work, animations
            // and data loads can progress.
            AppStart.idle(home, Duration.ofMillis(32))
            // idle returns at once once home is finishing (a sign-out closes it); the wait keeps its length.
            if (home.isFinishing) Thread.sleep(32)
        }
        // Builds the fragment tree for the failure message, indenting each level by two spaces.
        // For example, `["HomeFragment", "  ChatFragment"]` means ChatFragment is a child of
        // HomeFragment.
        fun tree(fm: FragmentManager): List<String> = fm.fragments.flatMap { listOf(it.javaClass.simpleName) + tree(it.childFragmentManager).map { c -> "  $c" } }
        // Throws IllegalStateException. The cast assumes `home` is a FragmentActivity, as
        // HomeActivity is.
        error("not shown: $what; screens: " + tree((home as FragmentActivity).supportFragmentManager))
    }

    /**
     * Finds a view by id in the activity's own hierarchy first, then in each fragment's view at
     * any depth. It returns the first one that `isShown`, so copies of the same id in hidden or
     * back-stack fragments are skipped, and it returns null when none is visible.
     */
    private fun view(id: Int): View? {
        // Lists fragments in pre-order, each parent before its children, so the search reaches
        // outer fragments first.
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        return (listOfNotNull(home.findViewById<View>(id)) + fragments((home as FragmentActivity).supportFragmentManager)
            .mapNotNull { it.view?.findViewById<View>(id) }).firstOrNull { it.isShown }
    }

    /**
     * Waits until a view with this id is visible. The resource entry name is used only to label a
     * timeout.
     */
    private fun shown(id: Int): View = until("view ${home.resources.getResourceEntryName(id)}") { view(id) }

    /**
     * Waits for the view to show and then clicks it. The result is whatever `performClick`
     * returns.
     */
    private fun click(id: Int) = shown(id).performClick()

    /** A list's rows, once their [text] views show [expected]. */
    private fun rows(list: Int, text: Int, expected: List<String>): List<View> = until("rows $expected") {
        (view(list) as RecyclerView).children.toList()
            .takeIf { rows -> rows.map { it.findViewById<TextView>(text).text.toString() }.sorted() == expected.sorted() }
    }

    /** A list's row that [match]es, scrolled to through the list's positions until it shows. */
    private fun rowWhere(list: Int, what: String, match: (View) -> Boolean): View {
        // `next` walks the list's positions across attempts. Each miss scrolls one position
        // further, wrapping with `%`, so rows that are off screen get laid out in turn. `maxOf(1,
        // …)` prevents a modulo by zero while the adapter is empty. For example, with 3 items the
        // scrolls go 0, 1, 2, 0, …
        var next = 0
        // Only attached children are matched. After a miss, `null.also { … }` scrolls and still
        // returns null, so `until` keeps waiting.
        return until(what) { (view(list) as RecyclerView).let { rv -> rv.children.firstOrNull(match) ?: null.also { rv.scrollToPosition(next++ % maxOf(1, rv.adapter!!.itemCount)) } } }
    }

    /**
     * Matches a row whose text view equals `name`. Rows without that text view are skipped through
     * `?.`.
     */
    private fun row(list: Int, text: Int, name: String): View =
        rowWhere(list, "row $name") { it.findViewById<TextView>(text)?.text == name }

    /**
     * Bob's device: the app's chat modules with Bob signed in, from which [take] takes his managers.
     * Koin loads a module once per process, so the app's own are lent for the while.
     */
    private fun <T> onBobsDevice(bob: TaskedInChatUser, take: Koin.() -> T): T {
        // These are the chat modules that are moved from the global Koin to the device and back
        // again.
        val chat = listOf(chatDependencyModule, chatModules)
        // Overrides the current user only: every chat object resolved on this device sees `bob` as
        // signed in.
        val signedIn = module { single<IUserManager> { object : IUserManager { override suspend fun getCurrentUser() = bob } } }
        // The app's copies leave the global Koin while the device holds them, and they are loaded
        // back at the end.
        unloadKoinModules(chat)
        // Builds a separate Koin application, not the global one, with the app's context and the
        // chat modules plus `signedIn`.
        val device = koinApplication { androidContext(ApplicationProvider.getApplicationContext()); modules(chat + signedIn) }
        // `take` resolves its objects in the device's graph. The device's modules are then
        // unloaded and the chat modules reloaded globally, so the owner's app keeps working. Tests
        // go on using the objects that were returned.
        return device.koin.take().also { device.unloadModules(chat + signedIn); loadKoinModules(chat) }
    }

    /**
     * Sends a text from the owner through the app's room manager and reads it back through the
     * colleague's own room manager.
     */
    @Test
    fun job12_aTextMessageFromTheOwnerReachesBobsDevice() = runBlocking {
        // Starts the app and signs the owner in up to the home screen.
        home = AppStart.home()
        val bob = joins("Bob", "00201000000002")
        // This manager comes from the colleague's Koin application, so its reads are made as him.
        val bobsRoomManager = onBobsDevice(bob) { get<IRoomManager>() }
        // The global Koin is the owner's device.
        val olga = getKoin()
        // Creates the private room, or gets it if it exists. The cast throws if the handler
        // returns anything but Success.
        val room = (olga.get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        val me = olga.get<IUserManager>().getCurrentUser()
        // Sends from the owner's device, using the current user's id, name and avatar as the
        // sender.
        olga.get<IRoomManager>().sendMessage(room, TextMessageRequest("hello Bob"), me.id, me.name, me.avatar)

        // Waits up to 30 s for a page with a Sent message. The cast to TextMessage assumes text
        // messages only, which holds here.
        val received = withTimeout(30_000) {
            bobsRoomManager.getMessagesPage(room, bob.id).first { page -> page.messages.any { (it as TextMessage).status == MessageStatus.Sent } }
        }.messages.single() as TextMessage
        // Compares text and sender as one pair, so a failure shows both values.
        assertEquals("hello Bob" to "Olga", received.text.value to received.senderName.value)
    }

    /**
     * Walks the owner's contact list, its search, a private chat, group creation, and the recent
     * chats list with its search.
     */
    @Test
    fun job19_contactsAndTheirSearchOpenAChatAndAGroupOfTwoShowsInRecentChatsAndTheirSearch() {
        // Two colleagues join after the owner is home, so the contact list must pick them up while
        // the app runs.
        home = AppStart.home()
        joins("Bob", "00201000000002")
        joins("Cy", "00201000000003")
        // Opens the recent chats tab through its bottom navigation item id.
        click(R.id.recentChatFragment)
        click(R.id.newChatFab)
        // Waits until the contact names are exactly Bob and Cy, in any order, because `rows` sorts
        // both lists. The owner is not among her own contacts.
        rows(R.id.contactsRv, R.id.contactNameTv, listOf("Bob", "Cy"))
        // The "new group" entry shows the app's string for it.
        assertEquals(home.getString(R.string.chats_new_group), (shown(R.id.newGroupTv) as TextView).text.toString())

        // Opens contact search. The hint must be the app's search hint.
        click(R.id.searchContactsIv)
        assertEquals(home.getString(R.string.chats_search_contacts_hint), (shown(R.id.searchContactsInput) as EditText).hint.toString())
        (shown(R.id.searchContactsInput) as EditText).setText("cy")
        // Lowercase "cy" must still find "Cy", and only Cy, in the search results list.
        rows(R.id.contactsListRv, R.id.contactNameTv, listOf("Cy"))
        // Leaves search and returns to the full contact list.
        click(R.id.backIv)
        // Bob's row may need scrolling to be found. Tapping it opens the private chat.
        row(R.id.contactsRv, R.id.contactNameTv, "Bob").performClick()
        // The room title shows the other member's name.
        until("Bob's chat") { (view(R.id.roomTitleMtv) as TextView).text.takeIf { it == "Bob" } }
        // The message input shows the app's hint.
        assertEquals(home.getString(R.string.chats_message_hint), (shown(R.id.emojiEt) as EditText).hint.toString())
        // Goes back from the chat to the contact list.
        home.onBackPressed()

        // Starts a new group from the contact list.
        click(R.id.newGroupCl)
        // Waiting for the Next button confirms the group picker is up before rows are tapped.
        shown(R.id.nextBtn)
        // Ticks both colleagues once their rows are shown.
        rows(R.id.contactsRv, R.id.contactNameTv, listOf("Bob", "Cy")).forEach { it.performClick() }
        // The Next button shows the app's label.
        assertEquals(home.getString(R.string.chats_next), (shown(R.id.nextBtn) as TextView).text.toString())
        // Moves on to the subject screen, whose create button must show its label.
        click(R.id.nextBtn)
        assertEquals(home.getString(R.string.chats_create_group), (shown(R.id.createGroupBtn) as TextView).text.toString())
        (shown(R.id.groupSubjectEt) as EditText).setText("Launch")
        // Creating the group opens its chat, whose title is the subject.
        click(R.id.createGroupBtn)
        until("the group's chat") { (view(R.id.roomTitleMtv) as TextView).text.takeIf { it == "Launch" } }
        (shown(R.id.emojiEt) as EditText).setText("Welcome")
        // Sends one message into the new group.
        click(R.id.sendMessageMBtn)
        // Tapping the toolbar opens the group's details.
        click(R.id.chatTb)
        // The details screen has loaded its member list, and its search toolbar is hidden. The
        // search bar is found from the root view because it may lie outside the list's parent.
        assertEquals(View.GONE, shown(R.id.chatDetailsMembersRv).rootView.findViewById<View>(R.id.searchToolBarCl).visibility)
        // Back from the details to the group chat.
        home.onBackPressed()
        // Up to four steps back toward the recent chats list. Each step acts only while that list
        // is not yet shown, prefers the screen's back icon and falls back to the system back, then
        // idles 400 ms.
        repeat(4) {
            if (view(R.id.recentChatsRv) == null) (view(R.id.backIconImgv)?.performClick() ?: home.onBackPressed())
            AppStart.idle(home, Duration.ofMillis(400))
        }

        // Waits, scrolling if needed, until the group's row shows.
        row(R.id.recentChatsRv, R.id.recentChatTitleMtv, "Launch")
        val launch = row(R.id.recentChatsRv, R.id.recentChatTitleMtv, "Launch")
        // The unread badge is hidden, since the only message in the group is the owner's own.
        assertEquals(View.GONE, launch.findViewById<View>(R.id.tv_un_read_message_count).visibility)
        // Tapping the picture opens a preview that offers an "open chat" action.
        launch.findViewById<View>(R.id.recentChatPictureIv).performClick()
        // The preview's open button is labelled by its content description.
        assertEquals(home.getString(R.string.chats_open_chat), shown(R.id.openChatIv).contentDescription)
        // Back from the preview to the list.
        home.onBackPressed()
        // Opens chat search. The hint must be the app's search hint.
        click(R.id.search_mbtn)
        assertEquals(home.getString(R.string.chats_search_chats_hint), (shown(R.id.recentChatsSearchMet) as EditText).hint.toString())
        (shown(R.id.recentChatsSearchMet) as EditText).setText("laun")
        // The prefix "laun" must list only the "Launch" group.
        rows(R.id.recentChatsSearchRv, R.id.recentChatTitleMtv, listOf("Launch"))
    }

    /**
     * Checks that a ticked member and the member chips survive a reload of the contact list while
     * a group is being picked.
     */
    @Test
    fun job19_aPickedGroupMemberStaysTickedWhenAColleagueJoins() {
        // Two colleagues exist before the picker opens. A third joins while it is open.
        home = AppStart.home()
        joins("Bob", "00201000000002")
        joins("Cy", "00201000000003")
        click(R.id.recentChatFragment)
        click(R.id.newChatFab)
        click(R.id.newGroupCl)
        // Waiting for Next confirms the group picker is up.
        shown(R.id.nextBtn)
        // Ticks Bob, which adds a chip to the selected list.
        row(R.id.contactsRv, R.id.contactNameTv, "Bob").performClick()
        // Exactly one chip, Bob's, is shown.
        rows(R.id.selectedContactsRv, R.id.selectedUserChip, listOf("Bob"))
        // Dee joins while Olga picks, so her contacts come again.
        joins("Dee", "00201000000004")
        // All three names show, which proves the list reloaded.
        rows(R.id.contactsRv, R.id.contactNameTv, listOf("Bob", "Cy", "Dee"))
        // Bob's row is looked up again after the reload, and its checkbox must still be checked.
        assertTrue("Bob stays ticked", row(R.id.contactsRv, R.id.contactNameTv, "Bob").findViewById<CheckBox>(R.id.checkbox).isChecked)
        // The chips are unchanged: still only Bob.
        rows(R.id.selectedContactsRv, R.id.selectedUserChip, listOf("Bob"))
    }

    /**
     * Feeds chat and task pushes to the app's FirebaseMessagingService, checks the notifications
     * on each channel, then taps each notification and checks which screen opens.
     */
    @Test
    fun job22_aTaskPushAndBobsChatPushesPostInTheirChannelsAndTapsOpenTheirScreens() = runBlocking {
        // The room is created from the owner's side first, so it exists before Bob writes to it.
        home = AppStart.home()
        val bob = joins("Bob", "00201000000002")
        val room = (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        // Bob's room manager sends from his device.
        val bobsRoom = onBobsDevice(bob) { get<IRoomManager>() }
        // Sends two texts in order. The notification is expected to list them in the same order.
        listOf("hi Olga", "are you there?").forEach { bobsRoom.sendMessage(room, TextMessageRequest(it), bob.id, bob.name, bob.avatar) }
        // `create()` runs the service's onCreate, so its `onMessageReceived` can be called
        // directly.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The pushes that the chat sends for Bob's two messages, and the backend's for a new task.
        until("Bob's messages") { ChatFireStore.messagesRef(room).get().result.documents.takeIf { it.size == 2 } }.forEach {
            // One push per stored message, in the chat's data format. The message time is given as
            // epoch milliseconds in a string.
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("roomId" to room, "roomType" to "private",
                "roomSubType" to "private", "roomName" to "", "messageId" to it.id, "messageType" to "text", "senderId" to bob.id,
                "messageTimeStamp" to "${(it.data!!["timeStamp"] as Timestamp).toDate().time}", "senderName" to bob.name, "text" to it.getString("text"))).build())
        }
        // A task push that carries the task's title and the notification's title and body.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(
            "NotificationTypes" to "1", "OwnerId" to bob.id, "TaskId" to "1", "TaskRefreanceId" to "2",
            "Title" to "Fix the roof", "notificationTitle" to "New task", "notificationBody" to "Fix the roof", "NotificationId" to "3"
        )).build())

        // Robolectric's shadow lists every notification the app has posted.
        val manager = shadowOf(home.getSystemService(NotificationManager::class.java))
        // Exactly one chat notification with a tap intent must exist. Two such notifications keep
        // `singleOrNull` null, so the wait fails.
        val chat = until("the chat notification") { manager.allNotifications.singleOrNull { it.channelId == messageChannelId && it.contentIntent != null } }
        // The task notification without the group summary flag. `and` binds tighter than `==`, so
        // this reads `(flags and FLAG_GROUP_SUMMARY) == 0`.
        val task = until("the task notification") { manager.allNotifications.singleOrNull { it.channelId == tasksChannelId && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 } }
        // The title is the push's `notificationTitle`.
        assertEquals("New task", task.extras.getString(Notification.EXTRA_TITLE))
        // Both messages sit in one MessagingStyle notification, in sending order.
        assertEquals("two unread messages", listOf("hi Olga", "are you there?"),
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(chat)!!.messages.map { it.text.toString() })
        // Olga's device has them: Bob sees them delivered.
        withTimeout(30_000) { bobsRoom.getMessagesPage(room, bob.id).first { page -> page.messages.all { (it as TextMessage).status == MessageStatus.Delivered } } }

        // Pairs each notification with the fragment its tap must open.
        for ((notification, screen) in listOf(chat to ChatFragment::class.java, task to InboxTaskDetailsFragment::class.java)) {
            // Sending the PendingIntent starts an activity, which Robolectric records instead of
            // launching.
            notification.contentIntent.send()
            // Builds a HomeActivity from the recorded intent. `setup` runs it through resume, and
            // `home` now points at it.
            home = Robolectric.buildActivity(HomeActivity::class.java, AppStart.nextStartedActivity()).setup().get()
            // The primary navigation fragment's own primary child is the current destination. The
            // wait ends when it is the expected class and resumed.
            until("${screen.simpleName} opened") { (home as FragmentActivity).supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment?.takeIf { screen.isInstance(it) && it.isResumed } }
        }
    }

    /**
     * A sign-out push must still post its notice while the tasks channel is disabled.
     */
    @Test
    fun job22_aSignOutPushShowsTheLogoutNoticeWhileTaskNotificationsAreOff() {
        // Channels are created here before the service runs, on the home activity's
        // NotificationManager.
        home = AppStart.home()
        // Olga turned task notifications off in the system's settings; general ones stay on.
        val manager = home.getSystemService(NotificationManager::class.java)
        // Creates the tasks channel with IMPORTANCE_NONE, which is how a channel looks after the
        // user turns it off.
        manager.createNotificationChannel(NotificationChannel(tasksChannelId, "Tasks", NotificationManager.IMPORTANCE_NONE))
        // The push carries only `signOut`.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("signOut" to "true")).build())
        // Waits for the single notification titled "Logged out".
        val notice = until("the logout notice") { shadowOf(manager).allNotifications.singleOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Logged out" } }
        // The notice's channel is not the disabled one, so the user would see it.
        assertTrue("posted on an enabled channel", manager.getNotificationChannel(notice.channelId).importance != NotificationManager.IMPORTANCE_NONE)
    }

    /**
     * Bob sends a photo, a video and a document. The owner opens each from the chat and checks the
     * image pixels, the playing URL and the downloaded bytes.
     */
    @Test
    // Real pixels: Glide fits the photo to the screen through a Canvas, which legacy graphics leave blank.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job21_aChatImageOpensFullSizeAndAChatVideoPlays() {
        // The owner's app is home before Bob joins and sends.
        home = AppStart.home()
        // Bob sends Olga a photo, a video (with its thumbnail) and a document from his device.
        val bob = joins("Bob", "00201000000002")
        // Registers these extensions with Robolectric's MimeTypeMap, so the app can resolve a MIME
        // type from each file name.
        listOf("png" to "image/png", "jpg" to "image/jpeg", "mp4" to "video/mp4", "pdf" to "application/pdf").forEach { (ext, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(ext, type) }
        // Attaches a FileProvider under the app's authority. FileProvider rejects a provider that
        // does not grant URI permissions, hence `grantUriPermissions = true`.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply { authority = "com.ixvolin.taskedin.provider"; grantUriPermissions = true })
        // The colour that the centre pixel of the full-size photo is checked against below.
        val colour = Color.rgb(200, 40, 40)
        // A 4×4 PNG filled with that colour.
        val image = File(home.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // A 4×4 JPEG used as the video's thumbnail.
        val thumbnail = File(home.cacheDir, "clip.jpg").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The video's bytes come from a test resource. `!!` fails the test if the resource is
        // missing.
        val video = File(home.cacheDir, "clip.mp4").apply { writeBytes(ChatJobsTest::class.java.getResourceAsStream("/chat/clip.mp4")!!.readBytes()) }
        // A small text file that starts with a PDF header. The download is later compared against
        // this text.
        val document = File(home.cacheDir, "plan.pdf").apply { writeText("%PDF-1.4 the plan") }
        // The content URI string through which Bob's device reads each file.
        fun uri(file: File) = FileProvider.getUriForFile(home, "com.ixvolin.taskedin.provider", file).toString()
        // `runBlocking` here because this test body is not a coroutine.
        val room = runBlocking { (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id }
        // Bob's room manager from his device.
        val bobsRoom = onBobsDevice(bob) { get<IRoomManager>() }
        // Sends photo, video and document in that order. The video request takes the thumbnail
        // first and the video as `uri`.
        listOf(ImageMessageRequest(uri = uri(image)), VideoMessageRequest(uri(thumbnail), uri = uri(video)), DocumentMessageRequest(uri = uri(document)))
            .forEach { bobsRoom.sendMessage(room, it, bob.id, bob.name, bob.avatar) }
        // Keeps a live view of Bob's page for the waits below.
        val bobsPage = bobsRoom.page(room, bob)
        // Waits until all three messages are Sent. `sent[1]` and `sent[2]` below assume the page
        // keeps this order: video second, document third.
        val sent = until("Bob's three messages sent") { bobsPage.value.takeIf { page -> page.size == 3 && page.all { (it as UserMessage).status == MessageStatus.Sent } } }

        // Olga opens their chat and taps each.
        click(R.id.recentChatFragment)
        // Opens the private chat with Bob through the new-chat list.
        click(R.id.newChatFab)
        row(R.id.contactsRv, R.id.contactNameTv, "Bob").performClick()
        // Clicks the first message row that contains the given content view. The whole row is
        // clicked, not the inner view.
        fun tap(content: Int) = until("the row of ${home.resources.getResourceEntryName(content)}") {
            (view(R.id.privateChatMessagesRv) as RecyclerView).children.firstOrNull { it.findViewById<View>(content) != null } }.performClick()
        // Opens the received photo full size.
        tap(R.id.privateReceivedImageMessageIv)
        // Waits until the full-size view holds a bitmap.
        val full = until("the photo full size") { ((view(R.id.imageView) as ImageView).drawable as? BitmapDrawable)?.bitmap }
        // Samples the centre pixel. For a 1080-wide bitmap that is x = 540.
        val pixel = full.getPixel(full.width / 2, full.height / 2)
        // Each channel may differ by up to 8 after compression and scaling. For red 200, any value
        // from 192 to 208 passes.
        assertTrue("the photo's colour as JPEG keeps it, not ${Integer.toHexString(pixel)}",
            listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(colour)) <= 8 })
        // The photo fills the window's width.
        assertEquals(home.window.decorView.width, shown(R.id.imageView).width)
        // Back to the chat.
        home.onBackPressed()

        // Tapping the video's thumbnail opens the player.
        tap(R.id.thumbnailIv)
        // Waits until the PlayerView has a player attached.
        val player = until("the player") { (view(R.id.playerView) as PlayerView).player }
        // The player fills the window's width.
        assertEquals(home.window.decorView.width, shown(R.id.playerView).width)
        // Ends the wait on an error as well as on playback, so a failed load shows in the
        // assertion below instead of timing out.
        until("the video playing") { player.takeIf { it.isPlaying || it.playerError != null } }
        // One comparison checks both that the stream is the video message's URL and that there is
        // no player error.
        assertEquals((sent[1] as VideoMessage).url.value to null, player.currentMediaItem!!.playbackProperties!!.uri.toString() to player.playerError)
        // Back to the chat.
        home.onBackPressed()

        // Tapping the document's name starts its download.
        tap(R.id.privateReceivedDocumentMessageDisplayNameTv)
        // The sent document's URL, whose last path segment names the local file.
        val documentUrl = (sent[2] as DocumentMessage).url.value
        // Expects the file at `documents/<last URL segment>` under filesDir, with the loading
        // label gone. For a URL ending in `/abc`, that is `documents/abc`.
        val downloaded = until("the document downloaded") {
            File(home.filesDir, "documents/${documentUrl.substringAfterLast('/')}").takeIf { it.exists() && view(R.id.loadingLabel) == null } }
        // The downloaded bytes are the text written earlier.
        assertEquals("%PDF-1.4 the plan", downloaded.readText())
    }

    /**
     * Collectors started by `page` run on the Default dispatcher, off the test thread. `stop`
     * cancels the scope.
     */
    private val pages = CoroutineScope(Dispatchers.Default)

    /** A room's messages as a device's room manager reads them, kept up to date while the app runs (the main looper must run). */
    private fun IRoomManager.page(room: String, user: TaskedInChatUser) =
        MutableStateFlow<List<Message>>(emptyList()).also { page -> pages.launch { getMessagesPage(room, user.id).collect { page.value = it.messages } } }

    /** The app's message menu on a message row (a long press), and its item [item]. */
    private fun messageMenu(row: View, item: Int) {
        // A long press opens the app's message popup menu.
        row.performLongClick()
        // Idles 100 ms so the popup is shown before it is read.
        AppStart.idle(home, Duration.ofMillis(100))
        // Reads the most recent PopupWindow. Its content is either the ListView itself or a group
        // whose children include one.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            it as? ListView ?: (it as ViewGroup).children.filterIsInstance<ListView>().first()
        }
        // Finds the position of the item with the given id. `first` throws if the menu lacks that
        // item.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }
        // Clicks that position as the user would, with no view passed.
        list.performItemClick(null, position, 0)
    }

    /**
     * Covers a private chat end to end: blank and real texts, picked photo and document, a voice
     * record, Bob's delivery, seen marks and reply, deletions, reply bar, favourite, message info,
     * and forwarding to a group.
     */
    @Test
    @Config(shadows = [ShadowMicrophone::class])
    fun job20_aPrivateChatWithBobHisReplyAFavoriteMessageDetailsAndAForwardToAGroup() = runBlocking {
        // The owner is home before the colleagues join.
        home = AppStart.home()
        val bob = joins("Bob", "00201000000002")
        // A group with Bob and Cy, Cy joining inline. Its id is used later when the forward is
        // read back.
        val group = getKoin().get<IRoomHandler>().createGroupRoom("Launch", null, listOf(bob, joins("Cy", "00201000000003")))
        // The owner's own chat user, used as the sender below.
        val olga = getKoin().get<IUserManager>().getCurrentUser()
        // The group holds exactly one message, so after the forward below it must hold two.
        getKoin().get<IRoomManager>().sendMessage(group, TextMessageRequest("Welcome"), olga.id, olga.name, olga.avatar)
        // Opens the chat with Bob through the new-chat list.
        click(R.id.recentChatFragment)
        click(R.id.newChatFab)
        row(R.id.contactsRv, R.id.contactNameTv, "Bob").performClick()
        // The same input is reused for both texts.
        val input = shown(R.id.emojiEt) as EditText
        // Sending blanks must send nothing. Later Bob's four messages do not include it.
        input.setText("   ")
        click(R.id.sendMessageMBtn)
        // A real text, which later becomes the message that is replied to, favourited and
        // forwarded.
        input.setText("hello Bob")
        click(R.id.sendMessageMBtn)
        // A photo with a caption and a document, picked in the system's pickers.
        listOf("png" to "image/png", "pdf" to "application/pdf").forEach { (ext, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(ext, type) }
        // Attaches the FileProvider through which the picked files are handed over.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply { authority = "com.ixvolin.taskedin.provider"; grantUriPermissions = true })
        // The gallery and the document options, each with its own file.
        for ((kind, name) in listOf(R.id.galleryCl to "roof.png", R.id.documentCl to "plan.pdf")) {
            // Both files hold 4×4 PNG bytes. Bob's download of `plan.pdf` is compared against
            // these bytes.
            val file = File(home.cacheDir, name).apply {
                outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Opens the attach sheet, whose gallery label is checked each time.
            click(R.id.attachFileImgv)
            assertEquals(home.getString(R.string.chats_attach_gallery), (shown(R.id.galleryTv) as TextView).text.toString())
            // Chooses the option, which starts the system picker for a result.
            click(kind)
            // Waits for the activity that was started for a result.
            val picker = until("the picker") { shadowOf(home).nextStartedActivityForResult }
            // Answers the picker with the file's content URI, as the system picker would.
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(home, "com.ixvolin.taskedin.provider", file)))
            // Both picks go through the caption screen.
            until("the caption screen") { view(R.id.addCaptionBackIconIv) }
            // The caption screen's back icon is labelled for accessibility.
            assertEquals(home.getString(R.string.chats_back), shown(R.id.addCaptionBackIconIv).contentDescription)
            // Only the photo gets a caption. The document goes out with empty text.
            if (name == "roof.png") (shown(R.id.emojiEt) as EditText).setText("the roof")
            // Sends from the caption screen.
            click(R.id.sendMessageMBtn)
            // Back in the chat once the attach button shows again.
            until("back in the chat") { view(R.id.attachFileImgv) }
        }
        // A voice record: the record button starts it, and the send button, shown while recording, sends it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The recording is saved as mp3, which needs this MIME mapping.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        // Starts recording. The RECORD_AUDIO grant above lets it begin without a permission
        // prompt.
        click(R.id.recordVoiceMBtn)
        // The recording bar shows.
        shown(R.id.chatSendMessageRecordMessageContainerCl)
        // Records for two seconds of app time.
        AppStart.idle(home, Duration.ofSeconds(2))
        // While recording, the record button is not shown at all. `view` returns null for a hidden
        // view.
        assertEquals("the record button, in the send button's place, hides", null, view(R.id.recordVoiceMBtn))
        // The send button, shown in the record button's place, sends the record.
        click(R.id.sendMessageMBtn)
        // `takeIf { it }` yields true only once the bar is gone, and null keeps the wait going.
        until("the recording bar closed") { (view(R.id.chatSendMessageRecordMessageContainerCl) == null).takeIf { it } }
        // The record button is back.
        shown(R.id.recordVoiceMBtn)

        // Bob's device: the pushes of the four messages mark them delivered (as its push handler does), and
        // opening the room shows them (the blank text is not among them) and marks them seen (as its chat screen does).
        val room = (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        // Both managers come from one device, so they share Bob's identity.
        val (bobsRoom, bobsStatus) = onBobsDevice(bob) { get<IRoomManager>() to get<IMessagesStatus>() }
        // Bob's live page of the private room.
        val bobsPage = bobsRoom.page(room, bob)
        // Waits for four messages, none still uploading or pending.
        val received = until("Olga's four messages on Bob's device") { bobsPage.value
            .takeIf { page -> page.size == 4 && page.none { (it as UserMessage).status in listOf(MessageStatus.Uploading, MessageStatus.Pending) } } }
        // Kind and text of each in order. For example, TextMessage "hello Bob" becomes "text hello
        // Bob". The document and the record carry empty text, and the blank text is absent.
        assertEquals(listOf("text hello Bob", "image the roof", "document ", "record "),
            received.map { "${it::class.simpleName!!.removeSuffix("Message").lowercase()} ${(it as UserMessage).text.value}" })
        // Bob's device downloads the document and the record: their bytes as sent.
        fun bytes(message: Message) = OkHttpClient().newCall(Request.Builder().url((message as MediaMessage).url.value).build()).execute().use { it.body!!.bytes() }
        // Bob downloads the document from its URL and gets exactly the picked file's bytes.
        assertArrayEquals(File(home.cacheDir, "plan.pdf").readBytes(), bytes(received[2]))
        // The record's bytes are what ShadowMicrophone recorded.
        assertArrayEquals(ShadowMicrophone.HEARD, bytes(received[3]))
        // Marks each message delivered, as Bob's push handler does.
        received.forEach { bobsStatus.setMessageDelivered(room, it.id.value) }
        // Marks the room seen, as Bob's chat screen does.
        bobsRoom.markAllMessagesSeen(room)
        // Bob replies quoting the first message, "hello Bob".
        bobsRoom.sendMessage(room, TextMessageRequest("hi Olga", isReply = true, message = received.first() as TextMessage), bob.id, bob.name, bob.avatar)
        // Waits until the reply reaches the owner's chat.
        row(R.id.privateChatMessagesRv, R.id.textMessageMtv, "hi Olga")
        // The rows read as a chat: Bob's reply quotes the message, Olga's photo is sent, her document has no caption.
        assertEquals("hello Bob", row(R.id.privateChatMessagesRv, R.id.textMessageMtv, "hi Olga").findViewById<TextView>(R.id.replyMessageTextTv).takeIf { it.isShown }?.text.toString())
        // Waits until the photo row with caption "the roof" hides its uploading icon.
        until("the photo sent") { row(R.id.privateChatMessagesRv, R.id.myImageMessageCaptionMtv, "the roof").takeIf { it.findViewById<View>(R.id.myImageMessageUploadingIconIv).visibility == View.GONE } }
        // The document row is the one that has a document-name view.
        val document = rowWhere(R.id.privateChatMessagesRv, "the document") { it.findViewById<View>(R.id.myDocumentMessageDocNameMtv) != null }
        // The document has no caption, so its caption view is gone.
        assertEquals(View.GONE, document.findViewById<View>(R.id.captionTv).visibility)
        // A deleted message says so: Bob's reply deleted on his device, Olga's document from her message menu.
        bobsRoom.deleteMessage(room, until("Bob's reply") { bobsPage.value.firstOrNull { (it as UserMessage).text.value == "hi Olga" } }.id.value)
        // Bob's deletion shows on the owner's side as the received-deleted text.
        row(R.id.privateChatMessagesRv, R.id.receivedDeletedMessageMtv, home.getString(R.string.received_deleted_message_text))
        // Deletes the document from the owner's menu. The dialog's positive button confirms it.
        messageMenu(document, R.id.selectMessageMenuDeleteMessage)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The owner's own deleted row shows her deleted text.
        row(R.id.privateChatMessagesRv, R.id.myDeletedMessageMtv, home.getString(R.string.my_deleted_message_text))
        // Reply quotes the message in the bar above the input, and in no message row, until the bar is closed.
        messageMenu(row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob"), R.id.reply)
        // The y position of a view on the screen.
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        // The quote shows in the bar, holds "hello Bob", and ends at or above the input's top
        // edge.
        val quote = until("the quote in the bar above the input") { shown(R.id.sendMessageLayout).findViewById<View>(R.id.replyMessageView)
            .takeIf { it.isShown && it.findViewById<TextView>(R.id.replyMessageTextTv).text == "hello Bob" && top(it) + it.height <= top(shown(R.id.emojiEt)) } }
        // No message row shows a quote while the reply bar is open.
        assertTrue("no row quotes", (view(R.id.privateChatMessagesRv) as RecyclerView).children.none { it.findViewById<View>(R.id.replyMessageView)?.isShown == true })
        // Closes the reply bar.
        click(R.id.closeReplyImgv)
        // `takeUnless` returns the view only once it is hidden.
        until("the reply bar closed") { quote.takeUnless { it.isShown } }

        // The owner's "hello Bob" row.
        val mine = row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob")
        // The forwarded label holds its text but stays hidden on an original message.
        assertEquals(View.GONE to home.getString(R.string.forwarded), mine.findViewById<TextView>(R.id.forwardedTextMtv).let { it.visibility to it.text.toString() })
        // Marks the message as a favourite.
        messageMenu(mine, R.id.favorite)
        // The row is looked up again and must show the favourite icon.
        until("the favorite mark") { row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob").findViewById<View>(R.id.favoriteMessagesIconIv).takeIf { it.isShown } }

        // Opens message info for the same message.
        messageMenu(row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob"), R.id.selectMessageMenuMessageInfo)
        // Bob is listed as delivered to.
        row(R.id.deliveredToRoomMemberRV, R.id.roomMemberNameTv, "Bob")
        // Bob is listed as having seen it.
        row(R.id.seenRoomMemberRV, R.id.roomMemberNameTv, "Bob")
        // The seen section shows the app's label.
        assertEquals(home.getString(R.string.chats_seen_by), (shown(R.id.seenByLabelTV) as TextView).text.toString())
        // Back to the chat.
        home.onBackPressed()

        // Opens the forward screen, whose toolbar title is checked.
        messageMenu(row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob"), R.id.forward)
        assertEquals(home.getString(R.string.chats_forward_title), (shown(R.id.forwardMessageTb) as androidx.appcompat.widget.Toolbar).title.toString())
        // Picks the "Launch" group as the target.
        row(R.id.forwardRoomsListRv, R.id.recentChatTitleMtv, "Launch").performClick()
        // Idles 300 ms so the pick registers before sending.
        AppStart.idle(home, Duration.ofMillis(300))
        // Sends the forward.
        click(R.id.forwardMessageSendFab)
        // A fresh device for Bob, from which the group is read.
        val bobsGroup = onBobsDevice(bob) { get<IRoomManager>() }
        // Bob's live page of the group.
        val groupPage = bobsGroup.page(group, bob)
        // Two messages: the earlier "Welcome" and the forward, which comes last.
        val forwarded = until("the forward in the group") { groupPage.value.takeIf { it.size == 2 } }.last() as TextMessage
        // The forward keeps the text and is marked as forwarded.
        assertEquals("hello Bob" to true, forwarded.text.value to forwarded.isForwarded)
        // Opens favourites directly through the main NavController.
        home.findNavController(R.id.mainFragContainer).navigate(R.id.favoriteFragment)
        // The favourites screen shows its menu title.
        assertEquals(home.getString(R.string.menu_favorite), (shown(R.id.titleMtv) as TextView).text.toString())
    }

    /** From the start to a private chat with Bob, who joins the company first. */
    private fun chatWithBob(): TaskedInChatUser {
        // Starts the app with the owner at home.
        home = AppStart.home()
        // Bob must exist before the contact list is opened.
        val bob = joins("Bob", "00201000000002")
        // Opens the chat with Bob through the new-chat list and returns his chat user for later
        // reads.
        click(R.id.recentChatFragment)
        click(R.id.newChatFab)
        row(R.id.contactsRv, R.id.contactNameTv, "Bob").performClick()
        return bob
    }

    /** A file of the app's cache, written by [write], as its FileProvider hands it to a picker. */
    private fun shared(name: String, type: String, write: File.() -> Unit): Uri {
        // Maps the name's extension to `type`. For "clip.mp4" the extension is "mp4".
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(name.substringAfterLast('.'), type)
        // Attaches the FileProvider each time. The tests that use this call it on their own fresh
        // app.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply { authority = "com.ixvolin.taskedin.provider"; grantUriPermissions = true })
        // Writes the file into cacheDir with `write` and returns its content URI under the app's
        // authority.
        return FileProvider.getUriForFile(home, "com.ixvolin.taskedin.provider", File(home.cacheDir, name).apply(write))
    }

    /**
     * A 4×4 PNG shared through the FileProvider.
     */
    private fun photo(name: String) = shared(name, "image/png") {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The attach sheet's [option], its picker answering with [result], up to the caption screen. */
    private fun pick(option: Int, result: Intent) {
        // Opens the attach sheet.
        click(R.id.attachFileImgv)
        // Chooses the option, which starts the picker.
        click(option)
        // Waits for the picker that was started for a result.
        val picker = until("the picker") { shadowOf(home).nextStartedActivityForResult }
        // Answers the picker with `result`.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // Returns once the caption screen shows. Otherwise `until` fails with the screen tree.
        until("the caption screen") { view(R.id.addCaptionBackIconIv) }
    }

    /**
     * A caption that is typed and then emptied before sending must leave the photo's text empty on
     * Bob's side.
     */
    @Test
    fun job20_aCaptionTypedAndThenClearedIsNotSent() = runBlocking {
        // Opens the chat with Bob.
        val bob = chatWithBob()
        // Picks one photo from the gallery.
        pick(R.id.galleryCl, Intent().setData(photo("roof.png")))
        (shown(R.id.emojiEt) as EditText).setText("the roof")
        // Idles so the app handles the typed caption before it changes.
        AppStart.idle(home, Duration.ofMillis(300))
        (shown(R.id.emojiEt) as EditText).setText("")
        // Idles again after clearing it.
        AppStart.idle(home, Duration.ofMillis(300))
        // Sends with the emptied caption.
        click(R.id.sendMessageMBtn)
        // Back in the chat.
        until("back in the chat") { view(R.id.attachFileImgv) }

        // The private room's id, as the owner's handler gives it.
        val room = (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        // Bob's live page of that room.
        val bobsPage = onBobsDevice(bob) { get<IRoomManager>() }.page(room, bob)
        // Exactly one message must arrive. More keep `singleOrNull` null, so the wait fails.
        val photo = until("the photo on Bob's device") { bobsPage.value.singleOrNull() as UserMessage? }
        // The photo's text is empty, not "the roof".
        assertEquals("", photo.text.value)
    }

    @Test
    fun job20_aPickedVideoThatCannotBeReadStillOpensTheCaptionScreen() {
        // Opens the chat with Bob.
        chatWithBob()
        // An `.mp4` file holding plain text.
        val video = shared("clip.mp4", "video/mp4") { writeText("not a video") }
        // Robolectric's retriever reads no file, so it is told what a device's says of this one.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(home, video), IllegalArgumentException("unreadable"))
        // `pick` fails if the caption screen never shows.
        pick(R.id.videoCl, Intent().setData(video))
    }

    /**
     * Two quick taps on send after picking two photos must send each photo only once.
     */
    @Test
    fun job20_twoQuickTapsOnSendSendEachPickedPhotoOnce() = runBlocking {
        // Opens the chat with Bob.
        val bob = chatWithBob()
        // The picker returns two URIs in its ClipData, one per photo.
        pick(R.id.galleryCl, Intent().apply { clipData = ClipData.newRawUri(null, photo("roof.png")).apply { addItem(ClipData.Item(photo("door.png"))) } })
        // Two clicks with no idle in between.
        shown(R.id.sendMessageMBtn).let { it.performClick(); it.performClick() }
        // Back in the chat.
        until("back in the chat") { view(R.id.attachFileImgv) }

        // The private room's id.
        val room = (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        // Bob's live page of that room.
        val bobsPage = onBobsDevice(bob) { get<IRoomManager>() }.page(room, bob)
        // Waits until at least two messages arrive.
        until("the photos on Bob's device") { bobsPage.value.takeIf { it.size >= 2 } }
        // Gives any duplicate a further second to arrive.
        AppStart.idle(home, Duration.ofSeconds(1))
        // Exactly two messages, one per photo.
        assertEquals(2, bobsPage.value.size)
    }

    /**
     * Bob reads the room with no delivery mark recorded. Message info must still list him as
     * having seen the message.
     */
    @Test
    fun anEarlierMessageThatBobSawWithoutADeliveryMarkShowsHimAsSeenAndNotAsUndelivered() = runBlocking {
        // Opens the chat with Bob.
        val bob = chatWithBob()
        // Sends two texts.
        for (text in listOf("hello Bob", "are you there?")) {
            (shown(R.id.emojiEt) as EditText).setText(text)
            // Each is sent before the next text is typed.
            click(R.id.sendMessageMBtn)
        }
        // Bob opens the room with no push before it, as his chat screen does: reading it marks the last
        // message delivered and seen, and all of them seen.
        val room = (getKoin().get<IRoomHandler>().createOrGetPrivateRoom(bob) as DataResult.Success).data.id
        // Bob's device.
        val bobsRoom = onBobsDevice(bob) { get<IRoomManager>() }
        // Bob's live page of the room.
        val bobsPage = bobsRoom.page(room, bob)
        // Waits for both messages, none still uploading or pending.
        until("the messages on Bob's device") { bobsPage.value.takeIf { page -> page.size == 2 && page.none { (it as UserMessage).status in listOf(MessageStatus.Uploading, MessageStatus.Pending) } } }
        // Marks the room seen with no delivered call before it.
        bobsRoom.markAllMessagesSeen(room)

        // Opens message info for the earlier message.
        messageMenu(row(R.id.privateChatMessagesRv, R.id.myTextMessageMtv, "hello Bob"), R.id.selectMessageMenuMessageInfo)
        // Bob is listed as having seen it.
        row(R.id.seenRoomMemberRV, R.id.roomMemberNameTv, "Bob")
        // No empty-state view is shown on the info screen.
        assertEquals(null, view(R.id.emptyView))
    }

    /**
     * A chat.db file left at the version that `SQLiteDatabase.version` sets here must keep its
     * rows when the database is opened again.
     */
    @Test
    fun aChatDatabaseFileAtItsSchemaVersionKeepsItsRowsAtTheNextStart() = runBlocking {
        // The app's start (Robolectric's run of its Application) opened chat.db; each start below forgets the
        // open database, as a new process does.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Clears ChatDatabase's static `instance` through reflection, so the next `getDatabase`
        // opens the file anew.
        fun start() = ChatDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Drops the instance that the app's start opened.
        start()
        // Opens a fresh database.
        val chat = ChatDatabase.getDatabase(app)
        // Writes one row.
        chat.lastSeenMessageDao().insert(LocalLastSeenMessage("room1", "message7", 1))
        // Closes it, so the raw open below has the file to itself.
        chat.close()
        // The file as ChatDatabase's schema version (its @Database) leaves it.
        SQLiteDatabase.openDatabase(app.getDatabasePath("chat.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 2 }
        // Forgets the database again before reopening.
        start()
        // The row read after the fresh open shows the file was kept with its data.
        assertEquals("message7", ChatDatabase.getDatabase(app).lastSeenMessageDao().get("room1")?.messageId)
    }
}
