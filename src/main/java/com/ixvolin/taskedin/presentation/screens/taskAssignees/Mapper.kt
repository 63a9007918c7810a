package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.AssignedTask
import com.ixvolin.taskedin.domain.entities.DeliverState
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskGroupDetailsUi
import java.text.SimpleDateFormat
import java.util.Locale

const val DEFAULT_CURRENT_DELIVER_DATE = "--"
const val DATE_TIME_DISPLAY_FORMAT = "dd/MM/yyyy hh:mm a"
const val ARABIC_DATE_TIME_DISPLAY_FORMAT = "yyyy/MM/dd hh:mm a"
fun TaskGroupDetails.toTaskGroupDetailsUi(local: Locale) = TaskGroupDetailsUi(
    willRepeatAgain,
    assignees.map { it.toUiTaskAssignee(local) }
)

fun AssignedTask.toUiTaskAssignee(local: Locale): TaskAssigneeUi {
    // Only Egyptian Arabic gets the year-first format. Locale equality also compares the country,
    // so Locale("ar") or other Arabic locales fall through to the day-first format.
    val formatter = if(local == Locale("ar", "EG")) SimpleDateFormat(ARABIC_DATE_TIME_DISPLAY_FORMAT,local) else SimpleDateFormat(DATE_TIME_DISPLAY_FORMAT, local)
    // Timestamps are parsed with Locale.US so parsing does not depend on the device locale. Fresh
    // formatters per call mean no SimpleDateFormat instance is shared across threads. Text after
    // the minutes is ignored, so a time of 14:30 shows as 02:30 PM.
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
    
    return when (this) {
        is AssignedTask.InValid -> {
            TaskAssigneeUi.Invalid(
                id = id.toString(), assigneeId = assignee?.id?.toString() ?: "",
                validationError = validationError, assigneeName = assignee?.name
            )
        }

        is AssignedTask.Valid -> {
            // Time of the current deliver state; null when there is no known state
            val deededDate = when (deliverInformation.state) {
                // Both a missing time and an unparseable one become "--".
                DeliverState.SENT -> if(deliverInformation.sentTime != null) try { isoFormat.parse(deliverInformation.sentTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                DeliverState.DELIVERED -> if(deliverInformation.deliveredTime != null) try { isoFormat.parse(deliverInformation.deliveredTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                DeliverState.SEEN -> if(deliverInformation.readTime != null) try { isoFormat.parse(deliverInformation.readTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                else -> null
            }

            // All three times are formatted whatever the current state is, so a seen task still
            // shows its sent and delivered times. Missing or unparseable values become "--".
            val seenInfo = if(deliverInformation.readTime != null) try { isoFormat.parse(deliverInformation.readTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            val delevirdInfo = if(deliverInformation.deliveredTime != null) try { isoFormat.parse(deliverInformation.deliveredTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            val sentInfo = if(deliverInformation.sentTime != null) try { isoFormat.parse(deliverInformation.sentTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            TaskAssigneeUi.Valid(
                id = id.toString(), assigneeId = assignee.id.toString(),
                managerName = manager.name,
                managerImageUrl = manager.avatar ?: null,
                assigneeName = assignee.name,
                initialComment = null,
                deliverTime = deededDate,
                assigneeImageUrl = assignee.avatar ?: null,
                assigneeJobTitle = assigneeJobTitle,
                stateIconID = when (deliverInformation.state) {
                    // Any other state gets -1 instead of a drawable id.
                    DeliverState.SENT -> R.drawable.ic_sent_24dp
                    DeliverState.DELIVERED -> R.drawable.ic_delevired_24dp
                    DeliverState.SEEN -> R.drawable.ic_seen_24dp
                    else -> -1
            }, sent = sentInfo, seen = seenInfo, delivered = delevirdInfo).apply {
                // Only the flags for the matched state are set here; all others keep the values
                // TaskAssigneeUi gives them.
                when (taskState) {

                    is TaskState.Approved -> {
                        when (taskState.type) {
                            is TaskType.Completed -> {
                                done = true
                                // A rate of -1.0 means unrated. The rate is still copied, so it
                                // holds -1.0 whenever rated is false.
                                rated = taskState.type.rate != -1.0
                                rate = taskState.type.rate.toFloat()
                            }
                            is TaskType.InProgress -> {
                                inProgress = true
                                progress = taskState.type.progress.progress
                            }
                            is TaskType.Ended -> {
                                ended = true
                                rated = taskState.type.rate != -1.0
                                progress = taskState.type.progress.progress
                                rate = taskState.type.rate.toFloat()
                            }
                            // A New approved task is shown as in progress without setting a
                            // progress value.
                            TaskType.New -> {
                                inProgress = true
                            }
                        }
                    }

                    is TaskState.Rejected -> {
                        rejected = true
                        reasonOfRejection = taskState.reason
                        // A parse failure sets rejectionDate to null; a null parse result leaves
                        // it untouched.
                        try { isoFormat.parse(taskState.date.toString())?.let { rejectionDate = formatter.format(it) } } catch (e: Exception) { rejectionDate = null }
                    }

                    is TaskState.Waiting -> {
                        waitingForApprove = true
                    }

                }
            }
        }
    }
}
