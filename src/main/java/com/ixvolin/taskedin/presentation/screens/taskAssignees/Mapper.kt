/*
 * Converts domain task-group data into UI models for the task assignees screen and formats
 * timestamps for the given locale. The group mapper sends every assignee through toUiTaskAssignee.
 * That function turns invalid assignments into a small Invalid model and valid ones into a Valid
 * model. For valid ones it formats each delivery time and chooses a state icon, then sets status
 * flags on the built model according to the task state. Every timestamp follows one path: its
 * string form is parsed as a minute-precision ISO local date-time and reformatted, with "--" shown
 * when the time is null or cannot be read.
 */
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
/**
 * Day-first, 12-hour display with an AM/PM marker, so an input time of 14:30 shows as 02:30
 * followed by the locale's PM text.
 */
const val DATE_TIME_DISPLAY_FORMAT = "dd/MM/yyyy hh:mm a"
/**
 * Year-first version of the same fields, used only for the Egyptian Arabic locale.
 */
const val ARABIC_DATE_TIME_DISPLAY_FORMAT = "yyyy/MM/dd hh:mm a"
fun TaskGroupDetails.toTaskGroupDetailsUi(local: Locale) = TaskGroupDetailsUi(
    willRepeatAgain,
    assignees.map { it.toUiTaskAssignee(local) }
)

fun AssignedTask.toUiTaskAssignee(local: Locale): TaskAssigneeUi {
    // Locale equality is exact, so only ar_EG gets the year-first pattern; plain "ar" or Arabic
    // for another country falls back to the day-first one. New formatter instances are created on
    // every call.
    val formatter = if(local == Locale("ar", "EG")) SimpleDateFormat(ARABIC_DATE_TIME_DISPLAY_FORMAT,local) else SimpleDateFormat(DATE_TIME_DISPLAY_FORMAT, local)
    // Parsing uses Locale.US so the input digits and separators are read the same way on every
    // device. SimpleDateFormat.parse(String) may stop before the end of the text, so seconds after
    // the minutes are ignored, while text that does not start with this pattern throws
    // ParseException.
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
    
    return when (this) {
        is AssignedTask.InValid -> {
            // An invalid assignment may have no assignee; then the assignee id becomes an empty
            // string and the name is null.
            TaskAssigneeUi.Invalid(
                id = id.id.toString(), assigneeId = assignee?.id?.value?.toString() ?: "",
                reason = validationError, name = assignee?.name?.value
            )
        }

        is AssignedTask.Valid -> {
            // Time of the current deliver state; null when there is no known state
            val deededDate = when (deliverInformation.state) {
                // Only the time that matches the current state is used here. An unparsable time
                // gives "--", while a parse that returns null leaves the value null.
                DeliverState.SENT -> if(deliverInformation.sentTime != null) try { isoFormat.parse(deliverInformation.sentTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                DeliverState.DELIVERED -> if(deliverInformation.deliveredTime != null) try { isoFormat.parse(deliverInformation.deliveredTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                DeliverState.SEEN -> if(deliverInformation.readTime != null) try { isoFormat.parse(deliverInformation.readTime.toString())?.let { formatter.format(it) } }catch (e: Exception){"--"} else "--"
                else -> null
            }

            // All three are computed for every valid assignment whatever its state. Each falls
            // back to "--" when the time is null, when the parse returns null or when any
            // exception is thrown.
            val seenInfo = if(deliverInformation.readTime != null) try { isoFormat.parse(deliverInformation.readTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            val delevirdInfo = if(deliverInformation.deliveredTime != null) try { isoFormat.parse(deliverInformation.deliveredTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            val sentInfo = if(deliverInformation.sentTime != null) try { isoFormat.parse(deliverInformation.sentTime.toString())?.let { formatter.format(it) } ?: "--" }catch (e: Exception){"--"} else "--"
            TaskAssigneeUi.Valid(
                id = id.id.toString(), assigneeId = assignee.id.value.toString(),
                managerName = manager.name.value,
                managerAvatarUrl = manager.avatar?.value,
                name = assignee.name.value,
                rejectionDate = null,
                currentStateDate = deededDate,
                avatarUrl = assignee.avatar?.value,
                jobTitle = assigneeJobTitle.value,
                deliverStateResIcon = when (deliverInformation.state) {
                    // Any other delivery state maps to -1 instead of a drawable id.
                    DeliverState.SENT -> R.drawable.ic_sent_24dp
                    DeliverState.DELIVERED -> R.drawable.ic_delevired_24dp
                    DeliverState.SEEN -> R.drawable.ic_seen_24dp
                    else -> -1
            }, sentStateStateDate = sentInfo, readStateDate = seenInfo, deliveredStateDate = delevirdInfo).apply {
                // Each branch only switches on its own flags. rejectionDate stays null unless the
                // task was rejected and its date parses.
                when (taskState) {

                    is TaskState.Approved -> {
                        when (taskState.type) {
                            is TaskType.Completed -> {
                                isDone = true
                                // A rate of -1.0 means unrated. The rate is still copied, so it
                                // holds -1.0 whenever isRated is false.
                                isRated = taskState.type.rate.rate != -1.0
                                rate = taskState.type.rate.rate.toFloat()
                            }
                            is TaskType.InProgress -> {
                                isInProgress = true
                                // The progress value is widened to Double for the UI model.
                                progress = taskState.type.progress.progress.toDouble()
                            }
                            is TaskType.Ended -> {
                                isEnded = true
                                isRated = taskState.type.rate.rate != -1.0
                                progress = taskState.type.progress.progress.toDouble()
                                rate = taskState.type.rate.rate.toFloat()
                            }
                            // A new approved task is shown as in progress, but its progress is not
                            // set here.
                            TaskType.New -> {
                                isInProgress = true
                            }
                        }
                    }

                    is TaskState.Rejected -> {
                        isRejected = true
                        reasonOfRejection = taskState.reason.reason
                        // A date that fails to parse sets rejectionDate back to null, so the
                        // mapping itself does not fail.
                        try { isoFormat.parse(taskState.date.value.toString())?.let { rejectionDate = formatter.format(it) } } catch (e: Exception) { rejectionDate = null }
                    }

                    is TaskState.Waiting -> {
                        isWaitingForApprove = true
                    }

                }
            }
        }
    }
}
