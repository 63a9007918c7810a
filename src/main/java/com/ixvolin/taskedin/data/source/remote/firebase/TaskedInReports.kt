/*
 * Writes validation reports about invalid tasks, task groups, task requests and general events to
 * the "reports" subcollection of the logged-in user's company in Firestore. Each method first asks
 * the user repository for the logged-in account and does nothing unless it is a business account.
 * It then builds a field map with the report type, source, user id and name, entity ids, reasons
 * and a server timestamp, and sets that map on a document whose id is built from those values.
 * Because the id is deterministic, reporting the same entity again from the same source overwrites
 * the earlier document instead of adding a new one. The task returned by set is never awaited, so
 * each function returns before its writes finish.
 */
package com.ixvolin.taskedin.data.source.remote.firebase

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.domain.repository.IUserRepository

/**
 * Keeps only the user repository as state; the Firestore instance and collection reference are
 * looked up again on every call.
 */
class TaskedInReports(private val userRepository: IUserRepository) {

    /**
     * Writes one document per invalid task, so an empty list writes nothing after the account
     * lookup.
     */
    suspend fun reportTasks(source: Source, tasks: List<Task.Invalid>) {
        userRepository.getLoggedInUser().let { account ->
            if (account !is Account.Business) return@let
            val firestore = Firebase.firestore
            val colRef = firestore.collection("/companies/${account.company.companyId.id}/reports")
            val userId = account.user.id.id
            tasks.forEach { task ->
                val data = hashMapOf(
                    "type" to ReportType.Task,
                    "source" to source.sourceString,
                    "userId" to userId,
                    "userName" to account.user.name.name,
                    "taskGroupId" to task.groupId.id,
                    "taskId" to task.id.id,
                    "reasons" to task.reasons,
                    "timeStamp" to FieldValue.serverTimestamp()
                )
                // The key joins source id, report type, user id, group id and task id with
                // underscores. For example, source id 1, user 7, group 3 and task 9 give
                // 1_<type>_7_3_9. Including the group id keeps apart reports for the same task id
                // in different groups.
                colRef
                    .document("${source.id}_${ReportType.Task}_${userId}_${task.groupId.id}_${task.id.id}")
                    .set(data)
            }
        }
    }

    /**
     * Single-task form of reportTasks. For the same source, group and task it builds the same
     * document id, so a call to either method overwrites the report left by the other.
     */
    suspend fun reportTask(source: Source, taskGroupId: TaskGroupId, taskId: TaskId, reasons: List<String>) {
        userRepository.getLoggedInUser().let { account ->
            if (account !is Account.Business) return
            val firestore = Firebase.firestore
            val colRef = firestore.collection(
                "/companies/${account.company.companyId.id}/reports"
            )
            val userId = account.user.id.id
            val data = hashMapOf(
                "type" to ReportType.Task,
                "source" to source.sourceString,
                "userId" to userId,
                "userName" to account.user.name.name,
                "taskGroupId" to taskGroupId.id,
                "taskId" to taskId.id,
                "reasons" to reasons,
                "timeStamp" to FieldValue.serverTimestamp()
            )
            colRef
                .document("${source.id}_${ReportType.Task}_${userId}_${taskGroupId.id}_${taskId.id}")
                .set(data)
        }
    }

    /**
     * Group reports carry no task id in either the fields or the key.
     */
    suspend fun reportTaskGroups(source: Source, taskGroups: List<TaskGroup.Invalid>) {
        userRepository.getLoggedInUser().let { account ->
            if (account !is Account.Business) return@let
            val firestore = Firebase.firestore
            val colRef = firestore.collection("/companies/${account.company.companyId.id}/reports")
            val userId = account.user.id.id
            taskGroups.forEach { taskGroup ->
                val data = hashMapOf(
                    "type" to ReportType.TaskGroup,
                    "source" to source.sourceString,
                    "userId" to userId,
                    "userName" to account.user.name.name,
                    "taskGroupId" to taskGroup.id.id,
                    "reasons" to taskGroup.reasons,
                    "timeStamp" to FieldValue.serverTimestamp()
                )
                colRef
                    .document("${source.id}_${ReportType.TaskGroup}_${userId}_${taskGroup.id.id}")
                    .set(data)
            }
        }
    }

    /**
     * Despite its name, the taskGroups parameter holds task requests. Each request id is stored
     * under "taskId" and keyed with the TaskRequest type.
     */
    suspend fun reportTaskRequests(source: Source, taskGroups: List<TaskRequest.Invalid>) {
        userRepository.getLoggedInUser().let { account ->
            if (account !is Account.Business) return@let
            val firestore = Firebase.firestore
            val colRef = firestore.collection("/companies/${account.company.companyId.id}/reports")
            val userId = account.user.id.id
            taskGroups.forEach { taskGroup ->
                val data = hashMapOf(
                    "type" to ReportType.TaskRequest,
                    "source" to source.sourceString,
                    "userId" to userId,
                    "userName" to account.user.name.name,
                    "taskId" to taskGroup.id.id,
                    "reasons" to taskGroup.reasons,
                    "timeStamp" to FieldValue.serverTimestamp()
                )
                colRef
                    .document("${source.id}_${ReportType.TaskRequest}_${userId}_${taskGroup.id.id}")
                    .set(data)
            }
        }
    }

    /**
     * The source is always Source.Event, and only this method adds a "log" field.
     */
    suspend fun reportEvent(
        type: ReportType,
        taskGroupId: Long?,
        taskId: Long?,
        log: String,
        reasons: List<String>
    ) {
        userRepository.getLoggedInUser().let { account ->
            if (account !is Account.Business) return@let
            val firestore = Firebase.firestore
            val colRef = firestore.collection("/companies/${account.company.companyId.id}/reports")
            val userId = account.user.id.id
            // Null ids stay null in the stored fields but become 0 in the key. So group null with
            // task 5 and group 0 with task 5 both end in _0_5 and overwrite each other.
            val data = hashMapOf(
                "type" to type,
                "source" to Source.Event.sourceString,
                "userId" to userId,
                "userName" to account.user.name.name,
                "taskGroupId" to taskGroupId,
                "taskId" to taskId,
                "log" to log,
                "reasons" to reasons,
                "timeStamp" to FieldValue.serverTimestamp()
            )
            // Missing ids are written as 0 in the document key
            colRef
                .document(
                    "${Source.Event.id}_${type}_${userId}_${taskGroupId ?: 0L}_${taskId ?: 0L}"
                )
                .set(data)
        }
    }
}
