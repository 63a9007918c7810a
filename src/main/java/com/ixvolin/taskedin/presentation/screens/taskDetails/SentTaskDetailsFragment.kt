/*
 * Shows the details of a task the user sent and lets them open its to-dos, progress, rate,
 * timeline, history, chat, attachments and voice record. The view model is built from the group
 * and task ids in the navigation arguments; renderState switches the views between loading,
 * content and error, and onEffect handles one-off events such as toasts, player setup and
 * navigating up. Click handlers read viewModel.currentState() when clicked and act only on a
 * Success state, passing communicationKey to the dialogs they open. Attachment and record files
 * are kept under subfolders of filesDir: a file already there is opened through FileProvider,
 * otherwise the downloader screen is opened. A notification id in the arguments queues a one-time
 * WorkManager job when the view is created.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.databinding.TaskDetailsFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.common.setVisibility
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStates
import com.ixvolin.taskedin.presentation.screens.inbox.getPriorityResIcon
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.ActionOnProgress
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.viewbinder.bindTaskState
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen built on StateFragment with the task_details_fragment layout, typed by the task details
 * state, actions and effects.
 */
class SentTaskDetailsFragment :
    StateFragment<TaskDetailsState, TaskDetailsActions, TaskDetailsEffect>(R.layout.task_details_fragment) {

    private val binding by viewBinding(TaskDetailsFragmentBinding::bind)
    private val navArgs: SentTaskDetailsFragmentArgs by navArgs()

    /**
     * Both navigation ids go through toLong() before being wrapped, so the view model is tied to
     * one task in one group for the life of this fragment.
     */
    override val viewModel: TaskDetailsViewModel by viewModel {
        parametersOf(
            TaskGroupId(navArgs.taskGroupId.toLong()),
            TaskReferenceId(navArgs.taskId.toLong())
        )
    }

    /**
     * Created lazily once per fragment instance and reused if the view is recreated; each item
     * click goes to onAttachmentClicked.
     */
    private val attachmentsAdapter by lazy {
        AttachmentsAdapter(::onAttachmentClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both a null id and one whose string form is empty skip the job. This runs on each
        // onViewCreated, but the unique-work name in handleNotificationState keeps a repeat from
        // queueing a second job while one is pending.
        if (navArgs.notificationId != null && navArgs.notificationId.toString().isNotEmpty())
            handleNotificationState(navArgs.notificationId.toString())
        binding.attachmentsRv.adapter = attachmentsAdapter
        // Attachments scroll horizontally in normal (non-reversed) order.
        binding.attachmentsRv.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // TryAgain and Refresh rebuild the task id from the navigation arguments rather than from
        // state, so they still work from the Error state, where no task details exist.
        binding.tryAgainMBtn.setOnClickListener {
            viewModel.dispatch(
                TaskDetailsActions.TryAgain(
                    taskId = TaskReferenceId(navArgs.taskId.toLong())
                )
            )
        }

        binding.taskDetailsSR.setOnRefreshListener {
            viewModel.dispatch(
                TaskDetailsActions.Refresh(
                    taskId = TaskReferenceId(navArgs.taskId.toLong())
                )
            )
        }
        handelViewsClicks()

        // The callback is enabled from the start and bound to the view lifecycle, so system back
        // does not pop the screen directly; it dispatches SendUpdatedDataBack like the close
        // arrow, and leaving is left to the NavigateUp effect.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onUpOrBackClicked()
                }
            }
        )
    }

    private fun onUpOrBackClicked() {
        viewModel.dispatch(TaskDetailsActions.SendUpdatedDataBack)
    }

    /**
     * Any state other than Loading, Success or Error leaves the views untouched.
     */
    override fun renderState(state: TaskDetailsState) {
        if (state is TaskDetailsState.Loading) {
            onLoadingState()
        } else if (state is TaskDetailsState.Success)
            onSuccessState(state)
        else if (state is TaskDetailsState.Error)
            onErrorState()
    }

    /**
     * PlayRecordAfterDownload hands the downloaded file's uri to viewModel.playRecord, the same
     * call handelPlayingRecord makes when the file is already on disk.
     */
    override fun onEffect(effect: TaskDetailsEffect) {
        when (effect) {

            is TaskDetailsEffect.ShowToast -> {
                Toast.makeText(
                    requireContext(), effect.textRes, Toast.LENGTH_LONG
                ).show()
            }

            is TaskDetailsEffect.InitPlayer -> binding.voicePlayerView.initPlayer(effect.player)

            is TaskDetailsEffect.PlayRecordAfterDownload -> viewModel.playRecord(effect.uri)

            TaskDetailsEffect.NavigateUp -> findNavController().navigateUp()

            is TaskDetailsEffect.ShowSnakeBar -> showSnakeBar(effect.textRes)
        }
    }

    /**
     * Hides the content and history icon, shows the error view and stops the pull-to-refresh
     * spinner.
     */
    private fun onErrorState() = binding.apply {
        loadingPb.isVisible = false
        historyLogIconIv.isVisible = false
        taskDetailsSV.isVisible = false
        errorView.isVisible = true
        taskDetailsSR.isRefreshing = false
    }

    private fun onSuccessState(state: TaskDetailsState.Success) {
        // A null playRecordState leaves the player in whatever state it last had.
        state.playRecordState?.let {
            binding.voicePlayerView.setAudioState(it.playingState, it.player)
        }
        binding.apply {
            loadingPb.isVisible = false
            historyLogIconIv.isVisible = true
            taskDetailsSV.isVisible = true
            errorView.isVisible = false
            taskDetailsSR.isRefreshing = false
            val isNotEmptyAttachments = state.taskDetails.attachments.isNotEmpty()

            attachmentsLabelTv.isVisible = isNotEmptyAttachments
            attachmentsRv.isVisible = isNotEmptyAttachments
            attachmentsAdapter.submitList(state.taskDetails.attachments)

            // The to-do row is hidden when the list is empty, but its count text is still set, to
            // 0 in that case.
            val showViewList = state.taskDetails.toDosData.toDosList.isNotEmpty()
            toDoListFlow.isVisible = showViewList
            toDoMTv.text = getString(
                R.string.to_do_list_items_count,
                state.taskDetails.toDosData.toDosList.count()
            )
            // The player shows only when the task has a description record, and its delete icon is
            // hidden on every render.
            val showDescriptionRecord = state.taskDetails.descriptionRecord != null
            voicePlayerView.isVisible = showDescriptionRecord
            voicePlayerView.hideDeleteIcon()


            bindTaskState(state.taskDetails.taskStateUi, state.taskDetails.actionOnProgress)
            taskDescriptionMTv.text = state.taskDetails.description.value
            taskDescriptionMTv.isVisible = state.taskDetails.description.value.isNotEmpty()

            // Repetitions show only for a positive counter; a counter of 0 hides the row.
            val showRepetitions = state.taskDetails.endedTasksRepetition.repetitionCounter > 0
            endedTasksRepetitionFlow.isVisible = showRepetitions
            endedTasksRepetitionCounterTv.text = getString(
                R.string.ended_task_repetition_count,
                state.taskDetails.endedTasksRepetition.repetitionCounter
            )

            toolBarTitleMtv.text = state.taskDetails.assignee.name.value
            taskTitleMTv.text = state.taskDetails.title.title
            startDateMatTv.text = state.taskDetails.startDate
            dueDateMatTv.text = state.taskDetails.endDate
            // The repeat row needs both the task to be repeated and the willRepeatAgain navigation
            // argument; either false hides it.
            repeatView.isVisible = state.taskDetails.isRepeated && navArgs.willRepeatAgain

            val endDate = state.taskDetails.repetitionEndDate

            // -1 marks a missing period resource, which puts an empty string into repeat_text
            // instead of calling getString with an invalid id.
            val type = if (state.taskDetails.repetitionPeriodTxtRes == -1) "" else
                getString(state.taskDetails.repetitionPeriodTxtRes)
            val repeatMsg = getString(R.string.repeat_text, type, endDate)
            repeatTextBtn.text = repeatMsg


            priorityIv.setImageResource(getPriorityResIcon(state.taskDetails.priority))


            val definitionOfDone = state.taskDetails.definitionOfDone?.value
            // Null, empty and whitespace-only values all count as empty and hide both the hint and
            // the text.
            val isDefinitionOfDoneEmpty = definitionOfDone.isNullOrBlank()

            definitionOfDoneHintMatTv.setViability(!isDefinitionOfDoneEmpty)
            definitionOfDoneMatTv.setViability(!isDefinitionOfDoneEmpty)
            definitionOfDoneMatTv.text = definitionOfDone
            // The timeline entry shows only when the expected time is above 0 minutes.
            timelineTv.setVisibility(state.taskDetails.expectedTime.minutes > 0)
        }
    }

    /**
     * Unlike the error and success paths, this does not touch isRefreshing, so a running refresh
     * spinner keeps spinning until Success or Error arrives.
     */
    private fun onLoadingState() = binding.apply {
        loadingPb.isVisible = true
        historyLogIconIv.isVisible = false
        taskDetailsSV.isVisible = false
        errorView.isVisible = false
    }


    /**
     * Registers every click handler once per view; each handler reads the current state at click
     * time, so it reflects data loaded after setup.
     */
    private fun handelViewsClicks() {
        binding.toDoListFlow.setOnClickListener {
            val state = viewModel.currentState()
            // Editing of to-dos is allowed only when the progress action is UpdateProgress;
            // SetToDosData is dispatched after navigating so the view model can hand the list
            // over.
            if (state is TaskDetailsState.Success && state.taskDetails.toDosData.toDosList.isNotEmpty()) {
                findNavController().safeNavigate(
                    direction = MainNavigationDirections.actionGlobalTasksToDosFragment(
                        allowEditing = state.taskDetails.actionOnProgress is ActionOnProgress.UpdateProgress,
                        requestKey = communicationKey
                    )
                )
                viewModel.dispatch(TaskDetailsActions.SetToDosData)
            }
        }

        binding.progressBar.setOnClickListener { onProgressClicked(it) }
        binding.progressTextTv.setOnClickListener { onProgressClicked(it) }

        // Nothing happens unless the state is Success and the task has a description record; the
        // record's url is appended to the uploads base address, and the file is cached under
        // tasks_records.
        binding.voicePlayerView.binding.playPauseIv.setOnClickListener {
            val state = viewModel.currentState()
            val url = if (state is TaskDetailsState.Success)
                state.taskDetails.descriptionRecord?.url ?: return@setOnClickListener
            else return@setOnClickListener
            handelPlayingRecord(
                "https://uploads.example" + url, "tasks_records",
                getString(R.string.loading_record_message)
            )
        }


        binding.chatMbtn.setOnClickListener {
            // Opens the chat for this task's group with the task title from the navigation
            // arguments.
            findNavController().safeNavigate(
                SentTaskDetailsFragmentDirections.actionTaskDetailsFragmentToChatRoomNav(
                    navArgs.taskGroupId,
                    navArgs.taskTitle,
                    "",
                    "group",
                    null
                )
            )
        }

        // Navigation happens first, then SetHistoryLogData is dispatched so the view model can
        // provide the log data.
        binding.historyLogIconIv.setOnClickListener {
            findNavController().safeNavigate(
                SentTaskDetailsFragmentDirections.actionSentTaskDetailsFragmentToHistoryLogFragment()
            )
            viewModel.dispatch(TaskDetailsActions.SetHistoryLogData)
        }

        binding.closeTaskDetailsArrowIv.setOnClickListener {
            onUpOrBackClicked()
        }

        // The permission check comes before the state check, so users without edit rights get the
        // snackbar even while loading.
        binding.taskRateTv.setOnClickListener {
            if (!navArgs.havePermissionToEdit) {
                showSnakeBar(R.string.cannot_update_rate_permission)
                return@setOnClickListener
            }

            val state = viewModel.currentState()
            // The current rate is passed as a Float together with communicationKey so the dialog
            // can send its result back.
            if (state is TaskDetailsState.Success) {
                findNavController().navigate(
                    SentTaskDetailsFragmentDirections.actionSentTaskDetailsFragmentToUpdateRateDialog(
                        state.taskDetails.taskStateUi.rateValue.rate.toFloat(),
                        communicationKey
                    )
                )
            }
        }

        // Passes expected and estimated time in minutes and the actual time value to the timeline
        // dialog; nothing opens outside Success.
        binding.timelineTv.setOnClickListener {
            val state = viewModel.currentState()
            if (state is TaskDetailsState.Success) {
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalTimeLineDialog(
                        expected = state.taskDetails.expectedTime.minutes,
                        actual = state.taskDetails.actualTime.value,
                        estimation = state.taskDetails.estimatedTime.minutes
                    )
                )
            }
        }
    }

    /**
     * Checks run in order: no Success state does nothing, no edit permission shows a snackbar,
     * NotAllowed shows its own message, SetEstimation returns silently, and only then does the
     * progress dialog open.
     */
    private fun onProgressClicked(view: View) {
        val state = viewModel.currentState()
        if (state is TaskDetailsState.Success) {
            if (!navArgs.havePermissionToEdit) {
                showSnakeBar(R.string.cannot_update_progress_permission)
                return
            }

            if (state.taskDetails.actionOnProgress is ActionOnProgress.NotAllowed) {
                showSnakeBar(state.taskDetails.actionOnProgress.message)
                return
            }

            if (state.taskDetails.actionOnProgress is ActionOnProgress.SetEstimation)
                return

            findNavController().navigate(
                SentTaskDetailsFragmentDirections.actionSentTaskDetailsFragmentToUpdateProgressDialog(
                    state.taskDetails.taskStateUi.progressValue.progress.toFloat(), communicationKey,
                    when (state.taskDetails.taskStateUi) {
                        is TaskStateUi.Completed -> TaskStates.COMPLETED
                        is TaskStateUi.InProgress -> TaskStates.IN_PROGRESS
                        is TaskStateUi.New -> TaskStates.NEW
                        else -> TaskStates.ENDED
                    }
                )
            )
        }
    }

    /**
     * mkdir creates only the last folder, which is enough because filesDir already exists. The
     * file name is the text after the last slash, so a url ending in "/a/rec.mp3" is stored as
     * "rec.mp3", and two urls with the same last segment share one cached file.
     */
    private fun handelPlayingRecord(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)
        if (!directory.exists()) {
            directory.mkdir()
        }
        val fileName = url.substringAfterLast("/")
        val file = File(directory, fileName)

        if (file.exists()) {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app for getUriForFile to succeed.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )
            viewModel.playRecord(uri)
        } else
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    url,
                    filePath,
                    loadingMessage,
                    false
                )
            )
    }

    /**
     * Same folder and file-name rules as handelPlayingRecord, but an existing file is handed to
     * another app instead of being played.
     */
    private fun downloadAndOpenFile(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)
        if (!directory.exists()) {
            directory.mkdir()
        }
        val fileName = url.substringAfterLast("/")
        val file = File(directory, fileName)

        if (file.exists()) {
            val extension = file.extension
            // The MIME type comes only from the file extension and is null when the extension is
            // unknown.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                file
            )

            // The read grant lets the receiving app open the content uri without direct access to
            // the app's private files.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // Checking resolveActivity first avoids starting an intent that no installed app can
            // handle; a toast is shown instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_app_found_to_open_this_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    url,
                    filePath,
                    loadingMessage
                )
            )
    }

    /**
     * Attachment urls are used as given, without the base address added for voice records, and
     * files are cached under documents.
     */
    private fun onAttachmentClicked(taskAttachmentUi: TaskAttachmentUi) {
        downloadAndOpenFile(
            taskAttachmentUi.url,
            "documents",
            getString(R.string.loading_document_message)
        )
    }

    /**
     * The id is converted with toLong(), so a non-numeric id throws here.
     */
    private fun handleNotificationState(notificationId: String) {
        val data = workDataOf(
            "notificationId" to notificationId.toLong()
        )

        // The job runs only once a network connection is available.
        val constraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
            .build()

        val workApi = OneTimeWorkRequestBuilder<NotificationSeenWorker>()
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        // The notification id is also the unique-work name, and KEEP leaves an existing pending or
        // running job with that name in place instead of replacing it.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                notificationId,
                ExistingWorkPolicy.KEEP,
                workApi
            )
    }

    /**
     * Shows a short snackbar on this fragment's root view, so it must be called only while the
     * view exists.
     */
    fun showSnakeBar(textRes: Int) {
        Snackbar.make(requireView(), textRes, Snackbar.LENGTH_SHORT).show()
    }
}
