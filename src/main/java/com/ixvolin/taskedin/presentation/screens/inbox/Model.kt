/*
 * Turns a domain task into its inbox list item, choosing the converter by task type. Valid and
 * Invalid tasks follow the same rules. Only tasks in the Waiting or Approved state get an item,
 * and every other state yields null.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.presentation.screens.inbox.newInbox.toNewTaskInbox
import com.ixvolin.taskedin.presentation.screens.inbox.inProgress.toInProgressTaskInbox
import com.ixvolin.taskedin.presentation.screens.inbox.completed.toCompletedTaskInbox
import com.ixvolin.taskedin.presentation.screens.inbox.ended.toEndedTaskInbox
import java.util.Locale

fun Task.toTaskUi(local: Locale): TaskUi? {
    // Example: a Task.Invalid in the Approved state with type InProgress goes through
    // toInProgressTaskInbox. The same task in any state other than Waiting or Approved returns
    // null without its type being checked.
    val valid = when (this) {
        is Task.Valid -> when (val s = this.state) {
            is TaskState.Waiting -> {
                when (s.type) {
                    TaskType.New -> toNewTaskInbox()
                    is TaskType.InProgress -> toInProgressTaskInbox()
                    is TaskType.Completed -> toCompletedTaskInbox()
                    is TaskType.Ended -> toEndedTaskInbox(local)
                }
            }
            is TaskState.Approved -> {
                when (s.type) {
                    TaskType.New -> toNewTaskInbox()
                    is TaskType.InProgress -> toInProgressTaskInbox()
                    is TaskType.Completed -> toCompletedTaskInbox()
                    is TaskType.Ended -> toEndedTaskInbox(local)
                }
            }
            else -> null
        }
        is Task.Invalid -> when (val s = this.state) {
            is TaskState.Waiting -> {
                when (s.type) {
                    TaskType.New -> toNewTaskInbox()
                    is TaskType.InProgress -> toInProgressTaskInbox()
                    is TaskType.Completed -> toCompletedTaskInbox()
                    is TaskType.Ended -> toEndedTaskInbox(local)
                }

            }
            is TaskState.Approved -> {
                when (s.type) {
                    TaskType.New -> toNewTaskInbox()
                    is TaskType.InProgress -> toInProgressTaskInbox()
                    is TaskType.Completed -> toCompletedTaskInbox()
                    is TaskType.Ended -> toEndedTaskInbox(local)
                }
            }
            else -> null
        }
    }
    return valid

}
