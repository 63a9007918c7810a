/*
 * Fetches notifications from the repository and turns them into UI items grouped by a localized
 * day string. It returns one of three FetchNotificationsPanelResult cases: no data, grouped data,
 * or error. Each item's timestamp is parsed and reformatted, and its domain notification kind is
 * mapped to a UI type, usually paired with a string resource.
 */
package com.ixvolin.taskedin.presentation.screens.notification.actions

import arrow.core.Either
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.NotificationsMainTypes
import com.ixvolin.taskedin.domain.entities.NotificationsTypes
import com.ixvolin.taskedin.domain.repository.INotificationRepo
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.notification.entities.DateTimeValue
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationTypeText
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationsType
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun fetchNotificationsPanel(
    notificationRepo: INotificationRepo,
    selectedLanguage: String
): FetchNotificationsPanelResult {

    // Only the Arabic tag switches to the Egyptian Arabic locale. Every other selection uses the
    // device default, so AM/PM markers follow that locale.
    val locale: Locale = if (selectedLanguage == Languages.ARABIC.tag) {
        Locale("ar", "EG")
    } else {
        Locale.getDefault()
    }

    // Output is day-month-year and 12-hour time joined by a slash, and that slash is later used to
    // split date from time. For example, an input at 14:30 becomes dd-MM-yyyy/02:30 PM in an
    // English locale.
    val formatter = SimpleDateFormat("dd-MM-yyyy/hh:mm aa", locale)
    // Parsing is pinned to Locale.US so the incoming timestamp reads the same on any device. Both
    // formatters use the default time zone, so there is no zone shift, and parse ignores any text
    // after the seconds.
    val originalFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    return when (val result = notificationRepo.fetchNotification()) {

        is Either.Right -> {

            // An empty list is reported as SuccessNoData rather than as Success with an empty map.
            if (result.b.isEmpty()) {
                FetchNotificationsPanelResult.SuccessNoData
            } else {
                // groupBy keys on the date half and keeps repository order for both keys and
                // items. Unparsable items collect under the empty key.
                val r = result.b.map { item ->

                    val date = try {
                        // A missing or malformed timestamp yields an empty string instead of
                        // failing the whole fetch.
                        val parsed = originalFormatter.parse(item.date.toString())
                        parsed?.let { formatter.format(it) } ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                    val notificationTypeText = when (val type = item.notificationMainType) {
                        is NotificationsMainTypes.TaskNotification -> {
                            // This when is an expression covering every NotificationsTypes value
                            // with no else, so any new value needs a branch here.
                            val text = when (type.type) {
                                NotificationsTypes.TASK_REJECTED -> R.string.reject_task_notification
                                NotificationsTypes.UNDEFINED -> R.string.general_notification
                                NotificationsTypes.TASK_APPROVED -> R.string.approved_task_notification
                                NotificationsTypes.TASK_REQUEST -> R.string.task_request_notification
                                NotificationsTypes.CREATED_TASK -> R.string.create_task_notification
                                NotificationsTypes.TASK_DELETED -> R.string.deleted_task_notification
                                NotificationsTypes.TASK_FOREWORD -> R.string.forwarded_task_notification
                                NotificationsTypes.UPDATE_RATE -> R.string.update_rate_notification
                                NotificationsTypes.UPDATE_TO_DO -> R.string.update_to_dos_notification
                                NotificationsTypes.UPDATE_PROGRESS -> R.string.update_progress_notification
                                NotificationsTypes.ASSIGNED_TO_MANAGER -> R.string.assigned_to_manager_notification
                                NotificationsTypes.TASK_REMINDER -> R.string.task_reminder_notification
                                NotificationsTypes.TASK_ENDED -> R.string.task_ended_notification
                            }
                            val referenceId = type.taskReferenceId
                            NotificationsType.Task(
                                referenceId,
                                NotificationTypeText(text)
                            )
                        }

                        is NotificationsMainTypes.TaskRequestNotification -> {
                            // Uses the same text resource as a TASK_REQUEST task notification, but
                            // yields the RequestTask UI type.
                            NotificationsType.RequestTask(
                                type.taskReferenceId,
                                NotificationTypeText(R.string.task_request_notification)
                            )
                        }

                        is NotificationsMainTypes.ViewOnlyNotification -> {
                            NotificationsType.ViewOnlyNotification
                        }

                        is NotificationsMainTypes.TaskGroupNotification -> {
                            NotificationsType.TaskGroup(
                                type.taskGroupId
                            )
                        }
                    }

                    // An empty date gives empty date and time, because substringBeforeLast and
                    // substringAfterLast return the whole string when there is no slash.
                    NotificationDataUi(
                        notificationId = item.notificationId,
                        dateTime = DateTimeValue(
                            date = date.substringBeforeLast("/"),
                            time = date.substringAfterLast("/")
                        ),
                        senderAvatar = item.senderAvatar,
                        notificationMessage = item.notificationMessage,
                        notificationType = notificationTypeText,
                        taskGroupId = item.taskGroupId,
                        taskOwnerId = item.taskOwnerId,
                        taskTitle = item.taskTitle,
                        state = item.state,
                    )
                }.groupBy { it.dateTime.date }

                FetchNotificationsPanelResult.Success(r)
            }
        }

        is Either.Left -> {
            // The Left value is discarded, so callers only learn that the fetch failed.
            FetchNotificationsPanelResult.Error
        }
    }
}
