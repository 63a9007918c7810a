/*
 * Runs as a background WorkManager job that turns task fields passed in its input Data into a
 * CreateTaskInfo, submits it through the injected create-task repository and tells the user the
 * outcome by notification. doWork reads each field from string, long or int arrays, checks the
 * start date and required fields, and only then promotes itself to the foreground and builds the
 * request. On a Right result it deletes the originating draft when a draft id was passed. Each
 * failure path, including thrown exceptions, returns Result.failure rather than Result.retry.
 */
package com.ixvolin.taskedin.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import arrow.core.Either
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.remote.entites.TaskAssigneeListItem
import com.ixvolin.taskedin.data.source.remote.entites.ToDoListItem
import com.ixvolin.taskedin.data.source.remote.mapper.toAssignee
import com.ixvolin.taskedin.data.source.remote.mapper.toToDo
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo
import com.ixvolin.taskedin.domain.entities.EndDateFormatted
import com.ixvolin.taskedin.domain.entities.FileName
import com.ixvolin.taskedin.domain.entities.FilePath
import com.ixvolin.taskedin.domain.entities.FileType
import com.ixvolin.taskedin.domain.entities.RepeatEndDateFormatted
import com.ixvolin.taskedin.domain.entities.StartDateFormatted
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskExpectedTime
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.ToDoData
import com.ixvolin.taskedin.domain.entities.UploadedAttachment
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.repository.ICreateTaskRepository
import com.ixvolin.taskedin.presentation.screens.createTask.validDateForWorker
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class CreateTaskWorker(
    private val context: Context, params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first access rather than passed through the constructor.
     */
    private val repo: ICreateTaskRepository by inject()
    private val draftRepo: IDraftLocalDataSource by inject()

    override suspend fun doWork(): Result {
        return coroutineScope {
            try {
                Timber.tag("xxxxxxxxxxxx createData").d(inputData.toString())

                // Scalar values arrive as one-element arrays, so each is read with get(0); an
                // empty array throws, and the catch below turns that into failure.
                val startDate = inputData.getStringArray("startDate")?.get(0)
                val toDoList = inputData.getStringArray("toDoList")
                val assignees = inputData.getStringArray("assignees")
                val title = inputData.getStringArray("title")?.get(0)
                val definitionOfDone = inputData.getStringArray("definitionOfDone")?.get(0)
                val description = inputData.getStringArray("description")?.get(0)
                val endDate = inputData.getStringArray("endDate")?.get(0)
                val expectedTime = inputData.getLongArray("expectedTime")?.get(0)
                val priority = inputData.getStringArray("priority")?.get(0)
                val taskRepeatedPeriod = inputData.getStringArray("taskRepeatedPeriod")?.get(0)
                val endTimeForRepeat = inputData.getStringArray("endTimeForRepeat")?.get(0)

                val fileName = inputData.getStringArray("fileName")
                val filePath = inputData.getStringArray("filePath")
                val fileType = inputData.getIntArray("fileType")
                // A missing or non-numeric draft id becomes null, which only skips the draft
                // deletion after a successful create.
                val draftId = inputData.getStringArray("draftId")?.get(0)?.toLongOrNull()

                // A missing start date fails without any notification, unlike the checks that
                // follow.
                if (startDate == null) {
                    return@coroutineScope Result.failure()
                }

                // When validDateForWorker rejects the start date, the user is told the task start
                // date expired and the work ends without contacting the repository.
                if (!validDateForWorker(startDate)) {
                    showNotification(
                        "$title has invalid start date",
                        "Task start date expired",
                        context
                    )
                    return@coroutineScope Result.failure()
                }

                // These five values have no fallback when building CreateTaskInfo, so any of them
                // being absent stops the job here.
                if (title == null || endDate == null || priority == null || assignees == null || expectedTime == null) {
                    showNotification("$title has invalid data", "Invalid data", context)
                    return@coroutineScope Result.failure()
                }
                // Foreground promotion happens only after validation, so rejected input never
                // shows the ongoing create-task notification.
                val foregroundInfo =
                    createForegroundInfo(title, context.getString(R.string.create_task_notification_body), context)
                setForeground(foregroundInfo)

                // TaskRepetitionType.valueOf and TaskPriority.valueOf throw for unknown names, and
                // each assignee string must parse as a Long, so bad values fall into the catch; an
                // empty repeat end date is treated as no repeat end date. For example, assignees
                // ["12", "40"] become two UserId values in that order.
                val data = CreateTaskInfo(
                    title = TaskTitle(title),
                    description = description?.let { TaskDescription(description) },
                    definitionOfDone = definitionOfDone?.let { TaskDefinitionOfDone(definitionOfDone) },
                    expectedTime = TaskExpectedTime(expectedTime),
                    startDate = StartDateFormatted(startDate),
                    endDate = EndDateFormatted(endDate),
                    repeatType = taskRepeatedPeriod?.let { TaskRepetitionType.valueOf(it) },
                    taskPriority = TaskPriority.valueOf(priority),
                    repeatEndDate = endTimeForRepeat?.takeIf { it.isNotEmpty() }
                        ?.let { RepeatEndDateFormatted(it) },
                    toDos = toDoList?.map { ToDoListItem(it).toToDo() }?.map { ToDoData(it) },
                    assignees = assignees.map { TaskAssigneeListItem(it.toLong()) }
                        .map { it.toAssignee() }.map { UserId(it) },
                    attachments = fileName?.mapToTaskAttachmentList(filePath, fileType)
                )
                val result = repo.createTask(data)
                // Any result other than Either.Right, such as a Left from the repository, is
                // reported as a failed create.
                if (result !is Either.Right) {
                    showNotification(
                        title,
                        context.getString(R.string.create_task_error_message),
                        context
                    )
                    return@coroutineScope Result.failure()
                } else {
                    // The task was created from a draft, so the draft is no longer needed
                    if (draftId != null) draftRepo.delete(draftId)
                    showNotification(
                        title,
                        context.getString(R.string.create_task_success_message),
                        context
                    )
                }

                Result.success()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                Result.failure()
            }
        }
    }

    /**
     * Builds attachments by pairing the file names with paths and types at the same index, so both
     * other arrays must be at least as long as the names array. When either of them is null, null
     * is returned and the names are ignored. For example, names ["a.pdf", "b.png"], paths ["/x/a",
     * "/x/b"] and types [1, 2] give two attachments in that order.
     */
    private fun Array<String>.mapToTaskAttachmentList(
        filePathArray: Array<String>?,
        fileTypeArray: IntArray?
    ): List<UploadedAttachment>? {
        if (filePathArray != null && fileTypeArray != null) {
            val taskAttachmentList = mutableListOf<UploadedAttachment>()
            for (i in this.indices) {
                // Inserting at index i on a list filled in index order is the same as appending.
                taskAttachmentList.add(
                    i,
                    UploadedAttachment(
                        filePath = FilePath(filePathArray[i]),
                        fileName = FileName(this[i]),
                        fileType = FileType(fileTypeArray[i])
                    )
                )
            }
            return taskAttachmentList
        }
        return null
    }
}
