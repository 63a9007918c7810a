/*
 * Receives push messages and, only for a logged-in user, routes each one by the keys in its data
 * map. A signOut key forces a logout. A roomType key without NotificationTypes goes to the chat
 * handler. A NotificationTypes value picks a task handler, for business accounts only. Task
 * handlers return early when a field they need is null, often compare ownerId with the user's ID
 * to decide who sees the notification, and call showNotifications, usually with a deep link
 * PendingIntent into HomeActivity's home_main_navigation graph. All of this runs in a GlobalScope
 * coroutine, so onMessageReceived returns before handling finishes.
 */
package com.ixvolin.taskedin

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder

import com.chat.core.contracts.IMessagesStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.ixvolin.taskedin.data.source.remote.mapper.States
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.notifications.handleChatNotification
import com.ixvolin.taskedin.notifications.handleNotification
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import com.ixvolin.taskedin.presentation.isNotificationChannelEnabled
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxTaskDetailsFragmentArgs
import com.ixvolin.taskedin.presentation.screens.taskAssignees.TaskAssigneesFragmentArgs
import com.ixvolin.taskedin.presentation.screens.taskDetails.SentTaskDetailsFragmentArgs
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsFragmentArgs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Matches the literal key that onMessageReceived checks to pick a task handler.
 */
const val NOTIFICATION_TYPE_KEY = "NotificationTypes"
/**
 * Matches the literal roomType key that sends a message without a type to the chat handler.
 */
const val NOTIFICATION_CHAT_KEY = "roomType"

/**
 * Type codes are Strings because notificationType is matched against string literals. For example,
 * "4" routes to handelUpdateProgressReferenceNotification, which notifies only the owner.
 */
const val UPDATE_PROGRESS_REFERENCE = "4"
const val UPDATE_RATE = "2"
/**
 * "1" and "10" both open inbox task details, but only the created-task handler skips the owner.
 */
const val CREATED_TASK = "1"
const val TASK_REMINDER = "10"

/**
 * "8" opens task assignees for any recipient, "14" opens inbox details, and "18" shows a plain
 * notification.
 */
const val TASK_REJECTED_FOR_OWNER = "8"
const val TASK_APPROVED_REFERENCE = "14"
const val TASK_REJECTED_FOR_REFERENCE = "18"

/**
 * These codes form mirrored pairs. "3" notifies only the owner and "12" everyone but the owner.
 * "4" and "13" split the same way.
 */
const val UPDATE_TO_DO_OWNER = "12"
const val UPDATE_PROGRESS_OWNER = "13"
const val UPDATE_TODO_REFERENCE = "3"

/**
 * "7" shows a plain notification to everyone except the owner.
 */
const val TASK_REFERENCE_DELETED = "7"

/**
 * "6" opens sent task details. "17" opens task assignees or inbox details depending on whether the
 * user is the owner.
 */
const val TASK_APPROVED_OWNER = "6"
const val TASK_IS_ENDED = "17"

/**
 * "5" is handled from an Int-parsed task ID. "9" goes to the forwarded handler, and "11" shows a
 * plain notification.
 */
const val TASK_REQUEST = "5"
const val TASK_FOREWORD = "9"
const val UNDEFINED = "11"

/**
 * "16" shows a plain notification. "15" has no branch in the when, so it falls to else and is
 * shown plainly. The forced logout is driven by the separate signOut key.
 */
const val USER_ASSIGNED_TO_MANAGER = "16"
const val SIGN_OUT = "15"

/**
 * A "20" message updates the stored count and shows nothing, because handleUpdateNotificationCount
 * runs before the when.
 */
const val UPDATE_NOTIFICATION_COUNTER = "20"

/**
 * "21" acts like "20". "19" has no branch and falls to else. "22" goes to the group-deleted
 * handler.
 */
const val TASK_REQUEST_REMOVED = "21"
const val TASK_STATE_IN_PROGRESS = "19"
const val TASK_GROUP_DELETED = "22"

/**
 * The dependencies below use Koin's lazy inject delegate, so each is resolved on first use inside
 * the coroutine.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private val authRepo: IAuthenticationRepository by inject()

    private val unreadMessagesDao: UnreadMessagesDao by inject()

    private val userRepository: IUserRepository by inject()
    private val messagesStatusManager: IMessagesStatus by inject()

    /**
     * The refreshed token is only logged. Nothing here sends it anywhere.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Timber.tag("FirebaseToken").d(newToken)
    }

    override fun onMessageReceived(notification: RemoteMessage) {
        Timber.d(notification.collapseKey.toString())
        Timber.d(notification.data.toString())
        // GlobalScope is not bound to this service's lifecycle, and launch with no context runs on
        // Dispatchers.Default.
        GlobalScope.launch() {

            val loginStatus = userRepository.getLoginStatus()

            if (loginStatus == LoginStatus.Undetermined || loginStatus == LoginStatus.LoggedOut) return@launch

            // Besides stopping any other non-LoggedIn state, this check smart-casts loginStatus so
            // that .account below compiles.
            if (loginStatus !is LoginStatus.LoggedIn) {
                return@launch
            }

            val currentAccount = loginStatus.account

            // Server requested a forced sign out of this device
            if (notification.data.containsKey("signOut")) {
                // Only the presence of the signOut key is checked, never its value. This runs
                // before type routing, so a message carrying both keys never reaches a task
                // handler.
                authRepo.forceLogOut()
                showForceLogOutNotifications()
                return@launch // Skip further processing
            }

            // Handle specific notification types
            if (!notification.data.containsKey("NotificationTypes")) {
                // A message without NotificationTypes is treated as chat only when roomType is
                // present. One with neither key is dropped with no notice.
                if (notification.data.containsKey("roomType")) {
                    handleChatNotification(
                        notification.data,
                        unreadMessagesDao,
                        currentAccount,
                        messagesStatusManager
                    )
                }
                return@launch
            }

            val apiNotification = ApiNotification(notification.data)


            // Proceed to handle tasks if logged in and task notification
            try {
                // Task notifications are ignored for every account type other than
                // Account.Business. The check also smart-casts currentAccount to the Business type
                // the handlers require.
                if (currentAccount !is Account.Business) {
                    return@launch
                }

                // Runs before the when, so the stored count is updated even for "20" and "21" and
                // for messages a handler later drops.
                handleUpdateNotificationCount(apiNotification)

                // Codes not listed here fall to else and get a notification with no deep link.
                when (apiNotification.notificationType) {
                    "1" -> handelCreateTaskNotification(apiNotification, currentAccount)

                    "2" -> handelUpdateRateNotification(apiNotification, currentAccount)

                    "3" -> handelUpdateToDosReferenceNotification(
                        apiNotification,
                        currentAccount
                    )

                    "4" -> handelUpdateProgressReferenceNotification(
                        apiNotification,
                        currentAccount
                    )

                    "5" -> handelTaskRequestNotification(apiNotification)

                    "6" -> handelApproveTaskOwnerNotification(apiNotification)

                    "7" -> handelTaskReferenceDeletedNotification(
                        apiNotification,
                        currentAccount
                    )

                    "8" -> handelRejectTaskForOwnerNotification(apiNotification)

                    "9" -> handelTaskForwardedNotification(
                        apiNotification,
                        currentAccount
                    )

                    "10" -> handelTaskReminderNotification(apiNotification)

                    "11" -> showNotifications(apiNotification)

                    "12" -> handelUpdateToDosOwnerNotification(
                        apiNotification,
                        currentAccount
                    )

                    "13" -> handelUpdateProgressOwnerNotification(
                        apiNotification,
                        currentAccount
                    )

                    "14" -> handelApproveTaskReferenceNotification(apiNotification)

                    "16" -> showNotifications(apiNotification)

                    "17" -> handelTaskIsEndedNotification(apiNotification, currentAccount)

                    "18" -> handelRejectTaskForReferenceNotification(apiNotification)

                    "20" -> return@launch

                    "21" -> return@launch

                    "22" -> handelTaskGroupDeletedNotification(
                        apiNotification,
                        currentAccount
                    )

                    else -> showNotifications(apiNotification)
                }

            } catch (e: Exception) {
                // Failures inside the handlers are printed and recorded to Crashlytics instead of
                // escaping the coroutine. One example is a NumberFormatException from
                // ownerId.toLong() when ownerId is not numeric.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Cancels all of this app's shown notifications first. Then, only when
     * isNotificationChannelEnabled passes for GENERAL_CHANNEL_ID, it posts a notification that
     * opens AuthenticationActivity when tapped. It uses a fixed notification id, so repeated
     * sign-outs replace one notification rather than stacking. If the channel check fails, nothing
     * is shown.
     */
    private fun showForceLogOutNotifications() {
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.cancelAll() // Clear all notifications from the system

        if (isNotificationChannelEnabled("GENERAL_CHANNEL_ID")) {// Create an intent to handle what happens when the notification is clicked
            val intent = Intent(this, AuthenticationActivity::class.java).apply {
                // FLAG_ACTIVITY_SINGLE_TOP reuses AuthenticationActivity when it is already on top
                // instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, a later sign-out reuses this
            // PendingIntent and replaces its extras.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Build the notification
            val notificationBuilder = NotificationCompat.Builder(this, "GENERAL_CHANNEL_ID")
                .setContentTitle("Logged out")
                .setContentText("You are signed in from another device now")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            // Display the notification
            notificationManager.notify(2001, notificationBuilder.build())
        }
    }

    /**
     * Parses notificationCount with toIntOrNull. "7" stores 7, while a missing or non-numeric
     * value such as "7a" skips the repository call entirely.
     */
    private suspend fun handleUpdateNotificationCount(apiNotification: ApiNotification) {
        apiNotification.notificationCount?.toIntOrNull()?.let { notificationCount ->
            userRepository.updateNotificationCount(notificationCount)
        }
    }

    private fun showNotifications(
        apiNotification: ApiNotification,
        pendingIntent: PendingIntent? = null
    ) {
        // A missing title or body becomes an empty string and an unparsable count becomes 0, so
        // handleNotification always gets non-null text and a number. A null pendingIntent is
        // passed through as null.
        val title = apiNotification.notificationTitle ?: ""
        val body = apiNotification.notificationBody ?: ""
        val count: Int = apiNotification.notificationCount?.toIntOrNull() ?: 0


        handleNotification(pendingIntent, title, body, count)
    }


    /**
     * All four of ownerId, id, groupId and type must be present before either branch runs. The
     * owner opens task assignees; anyone else opens inbox task details.
     */
    private fun handelTaskIsEndedNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val title = apiNotification.title

        val ownerId = apiNotification.ownerId
        val taskId = apiNotification.id
        val taskGroupId = apiNotification.groupId
        val taskType = apiNotification.type

        // if one value is null we can't get task groupId

        if (
            ownerId == null ||
            taskId == null ||
            taskGroupId == null ||
            taskType == null
        ) {
            return
        }

        // currentUser is the task owner
        if (currentAccount.user.id.id.toString() == ownerId) {
            // This branch runs when the user's ID, turned into text, equals ownerId. ID 42 matches
            // "42" but not "042", whereas the toLong() comparisons in other handlers treat both as
            // 42.
            showNotifications(
                apiNotification,
                setupTaskAssigneesDeepLink(
                    taskGroupId,
                    title,
                    apiNotification.taskAssignee,
                    taskType,
                    apiNotification.notificationId
                ).createPendingIntent()
            )
            return
        }

        // the task assign to this user
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                title,
                apiNotification.notificationId
            ).createPendingIntent()

        )

    }

    /**
     * Reminders skip any owner check. Every recipient opens inbox task details, as long as groupId
     * and id are present.
     */
    private fun handelTaskReminderNotification(
        apiNotification: ApiNotification,
    ) {

        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id
        val title = apiNotification.title

        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            taskId == null
        ) {
            return
        }

        // show deeplink to inbox task details screen
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                title,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Splits by ownership. The owner is sent to task assignees with the task type and assignee
     * count, and everyone else gets a notification without a deep link.
     */
    private fun handelTaskForwardedNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val ownerId = apiNotification.ownerId
        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id
        val taskType = apiNotification.type


        // if one value is null we can't get task groupId
        if (
            ownerId == null ||
            taskGroupId == null ||
            taskId == null ||
            taskType == null
        ) {
            return
        }

        // show notification for references
        if (currentAccount.user.id.id.toString() != ownerId) {
            // Any user whose ID text differs from ownerId gets the notification with no tap
            // target.
            showNotifications(apiNotification)
            return
        }

        // show notification for owner and enable deep linking
        showNotifications(
            apiNotification,
            setupTaskAssigneesDeepLink(
                taskGroupId,
                apiNotification.title,
                apiNotification.taskAssignee,
                taskType,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Only the owner, matched by ID text, is notified, and opens sent task details.
     * handelUpdateToDosOwnerNotification is its mirror: it notifies everyone except the owner.
     */
    private fun handelUpdateToDosReferenceNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val ownerId = apiNotification.ownerId
        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id


        // if one value is null we can't get task groupId
        if (
            ownerId == null ||
            taskGroupId == null ||
            taskId == null
        ) {
            return
        }

        // show nothing to reference
        if (currentAccount.user.id.id.toString() != ownerId) {
            return
        }

        // show notification for owner and enable deep linking
        showNotifications(
            apiNotification,
            setupSentTaskDetailsDeepLink(
                taskId,
                apiNotification.title,
                taskGroupId,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Mirror of the reference variant. The owner is silenced, and every other recipient opens
     * inbox task details.
     */
    private fun handelUpdateToDosOwnerNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val ownerId = apiNotification.ownerId
        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id


        // if one value is null we can't get task groupId
        if (
            ownerId == null ||
            taskGroupId == null ||
            taskId == null
        ) {
            return
        }

        // show nothing to owner
        if (currentAccount.user.id.id.toString() == ownerId) {
            return
        }

        // show notification for reference and enable deep linking
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                apiNotification.title,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Shown only to non-owners, who open inbox task details. Ownership is compared as text.
     */
    private fun handelUpdateRateNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val taskGroupId = apiNotification.groupId
        val ownerId = apiNotification.ownerId
        val taskId = apiNotification.id


        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            ownerId == null ||
            taskId == null
        ) {
            return
        }

        // show notification on other device logic | we need to check if notification sent to current user
        if (currentAccount.user.id.id.toString() == ownerId) {
            return
        }

        // show deeplink to inbox task details screen
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                apiNotification.title,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Shown only to the owner. ownerId is parsed with toLong(), so "042" counts as owner 42, and a
     * non-numeric value throws, which the catch in onMessageReceived records.
     */
    private fun handelUpdateProgressReferenceNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val taskGroupId = apiNotification.groupId
        val ownerId = apiNotification.ownerId
        val taskId = apiNotification.id


        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            ownerId == null ||
            taskId == null
        ) {
            return
        }

        // show notification on other device logic | we need to check if notification sent to current user
        if (currentAccount.user.id.id != ownerId.toLong()) {
            return
        }

        // show deeplink to sent task details screen
        showNotifications(
            apiNotification,
            setupSentTaskDetailsDeepLink(
                taskId,
                apiNotification.title,
                taskGroupId,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Inverse of the reference variant. toLong() equality silences the owner, and other recipients
     * open inbox task details.
     */
    private fun handelUpdateProgressOwnerNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val taskGroupId = apiNotification.groupId
        val ownerId = apiNotification.ownerId
        val taskId = apiNotification.id


        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            ownerId == null ||
            taskId == null
        ) {
            return
        }

        // show notification on other device logic | we need to check if notification sent to current user
        if (currentAccount.user.id.id == ownerId.toLong()) {
            return
        }

        // show deeplink to inbox task details screen
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                apiNotification.title,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }


    /**
     * References get a plain notification with no deep link, and the owner, matched by toLong(),
     * sees nothing.
     */
    private fun handelTaskReferenceDeletedNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val taskId = apiNotification.id
        val ownerId = apiNotification.ownerId


        // if one value is null we can't get task groupId
        if (
            taskId == null ||
            ownerId == null
        ) {
            return
        }

        // owner should not show notification
        if (ownerId.toLong() == currentAccount.user.id.id) {
            return
        }

        // show notification on reference
        showNotifications(apiNotification)
    }

    private fun handelTaskGroupDeletedNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {
        val taskGroupId = apiNotification.groupId
        val ownerId = apiNotification.ownerId


        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            ownerId == null ||
            ownerId.toLong() == currentAccount.user.id.id ||
            apiNotification.id == null
        ) {
            // The || chain short-circuits, so toLong() runs only after groupId and ownerId are
            // known to be non-null. The owner, or a message without id, returns here.
            return
        }

        // show notification on reference
        showNotifications(apiNotification)
    }

    /**
     * There is no ownership check. Any recipient whose message has groupId and type opens task
     * assignees, and a null taskAssignee becomes a count of 0 in the helper.
     */
    private fun handelRejectTaskForOwnerNotification(
        apiNotification: ApiNotification,
    ) {

        val taskGroupId = apiNotification.groupId
        val taskType = apiNotification.type

        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            taskType == null
        ) {
            return
        }

        // show notification and show task assignees screen for owner
        showNotifications(
            apiNotification,
            setupTaskAssigneesDeepLink(
                taskGroupId,
                apiNotification.title,
                apiNotification.taskAssignee,
                taskType,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Reads no fields, so it never returns early. The notification has no tap target.
     */
    private fun handelRejectTaskForReferenceNotification(
        apiNotification: ApiNotification,
    ) {
        // show notification to reference
        showNotifications(apiNotification)
    }

    /**
     * There is no ownership check. Any recipient opens sent task details once groupId, id and type
     * are all present.
     */
    private fun handelApproveTaskOwnerNotification(apiNotification: ApiNotification) {

        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id
        val taskType = apiNotification.type

        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            taskId == null ||
            taskType == null
        ) {
            return
        }

        // show notification and show sent task details screen for owner
        showNotifications(
            apiNotification,
            setupSentTaskDetailsDeepLink(
                taskId,
                apiNotification.title,
                taskGroupId,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }

    /**
     * Needs only groupId and id. Any recipient opens inbox task details.
     */
    private fun handelApproveTaskReferenceNotification(apiNotification: ApiNotification) {

        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id

        // if one value is null we can't get task groupId
        if (
            taskGroupId == null ||
            taskId == null
        ) {
            return
        }

        // show notification for reference and show task details screen for reference
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                apiNotification.title,
                apiNotification.notificationId
            ).createPendingIntent()
        )

    }

    private fun handelTaskRequestNotification(apiNotification: ApiNotification) {

        // toIntOrNull turns "12" into 12, while "12a" gives null and the message is dropped. Title
        // must also be non-null here, unlike the handlers that rely on orEmpty in the setup
        // helpers.
        val taskId = apiNotification.id?.toIntOrNull()
        val title = apiNotification.title

        // if one value is null we can't get task
        if (
            taskId == null ||
            title == null
        ) {
            return
        }

        // show notification and show task request details screen
        val pendingIntent =
            NavDeepLinkBuilder(this)
                .setComponentName(HomeActivity::class.java)
                .setGraph(R.navigation.home_main_navigation)
                .setDestination(R.id.taskRequestDetailsFragment)
                .setArguments(
                    TaskRequestDetailsFragmentArgs(
                        taskId,
                        title,
                        apiNotification.notificationId
                    ).toBundle()
                )
        // Built inline because the setup helpers take a String task ID, while
        // TaskRequestDetailsFragmentArgs receives the parsed Int.
        showNotifications(apiNotification, pendingIntent.createPendingIntent())
    }

    /**
     * Title is required as well as the IDs. The owner, matched by toLong(), is skipped, and other
     * recipients open inbox task details.
     */
    private fun handelCreateTaskNotification(
        apiNotification: ApiNotification,
        currentAccount: Account.Business
    ) {

        val ownerId = apiNotification.ownerId
        val taskGroupId = apiNotification.groupId
        val taskId = apiNotification.id
        val title = apiNotification.title

        // if one value is null we can't get task groupId
        if (ownerId == null ||
            taskGroupId == null ||
            taskId == null ||
            title == null
        ) {
            return
        }

        // show notification on other device logic | we need to check if notification sent to current user
        if (currentAccount.user.id.id == ownerId.toLong()) {
            return
        }

        // show deeplink to inbox task details screen
        showNotifications(
            apiNotification,
            setupInboxDetailsDeepLink(
                taskGroupId,
                taskId,
                title,
                apiNotification.notificationId
            ).createPendingIntent()
        )
    }


    /**
     * The deep link opens HomeActivity's navigation graph at the inbox task details, with
     * havePermissionToEdit set. A null title is passed as "".
     */
    private fun setupInboxDetailsDeepLink(
        taskGroupId: String,
        taskId: String,
        title: String?,
        notificationId: String?
    ): NavDeepLinkBuilder {
        // Returns the builder without creating the PendingIntent, so every caller must still call
        // createPendingIntent(). Both IDs stay Strings as read from ApiNotification.
        return NavDeepLinkBuilder(this)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.home_main_navigation)
            .setDestination(R.id.taskDetailsFragment)
            .setArguments(
                InboxTaskDetailsFragmentArgs(
                    taskId,
                    title.orEmpty(),
                    notificationId,
                    havePermissionToEdit = true,
                    taskGroupId = taskGroupId
                ).toBundle()
            )
    }

    /**
     * Opens task assignees in HomeActivity's graph. A null assignee count becomes 0 and a null
     * title becomes an empty string through orEmpty. The ended flag is true only when taskType
     * equals States.ENDED.value; any other type gives false.
     */
    private fun setupTaskAssigneesDeepLink(
        taskGroupId: String,
        taskTitle: String?,
        taskAssigneesCount: Int?,
        taskType: Int,
        notificationId: String?
    ): NavDeepLinkBuilder {
        return NavDeepLinkBuilder(this)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.home_main_navigation)
            .setDestination(R.id.taskAssigneesFragment)
            .setArguments(
                TaskAssigneesFragmentArgs(
                    taskGroupId,
                    taskAssigneesCount ?: 0,
                    taskTitle.orEmpty(),
                    taskType == States.ENDED.value,
                    notificationId,
                    havePermissionToEdit = true
                ).toBundle()
            )
    }

    /**
     * The sent task details always open with willRepeatAgain = false and havePermissionToEdit = true.
     */
    private fun setupSentTaskDetailsDeepLink(
        taskId: String,
        title: String?,
        taskGroupId: String,
        notificationId: String?
    ): NavDeepLinkBuilder {
        // The parameter order here is taskId, title, taskGroupId, unlike the inbox helper, which
        // starts with taskGroupId. Both IDs are Strings, so a swap would compile without error.
        return NavDeepLinkBuilder(this)
            .setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.home_main_navigation)
            .setDestination(R.id.sentTaskDetailsFragment)
            .setArguments(
                SentTaskDetailsFragmentArgs(
                    taskId,
                    title.orEmpty(),
                    notificationId,
                    willRepeatAgain = false,
                    taskGroupId = taskGroupId,
                    havePermissionToEdit = true
                ).toBundle()
            )
    }
}
