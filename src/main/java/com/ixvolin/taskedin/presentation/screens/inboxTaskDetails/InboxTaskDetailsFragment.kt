/*
 * Shows the details of one inbox task, chosen by the taskId navigation argument. The view model
 * pushes whole screen states to renderState and one-shot effects to onEffect. Clicks either
 * dispatch actions back to the view model or navigate to dialogs and screens. The to-do and
 * update-progress screens are handed communicationKey as their request key. Attachments and voice
 * records are looked for in the app's files directory, then opened or played on a hit, or handed
 * to the downloader screen on a miss. When the screen is opened from a notification, background
 * work is queued to report that notification as seen.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.databinding.TaskDetailsFragmentBinding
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
import com.ixvolin.taskedin.util.Dialog
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

/**
 * Every InboxDetailsState it renders toggles the same group of views (loading bar, history icon,
 * details scroll view, error view), so each render branch sets all of them to avoid leftovers from
 * the previous state.
 */
class InboxTaskDetailsFragment :
    StateFragment<InboxDetailsState, InboxDetailsActions, InboxDetailsEffect>(R.layout.task_details_fragment) {

    private val binding by viewBinding(TaskDetailsFragmentBinding::bind)
    private val navArgs: InboxTaskDetailsFragmentArgs by navArgs()

    /**
     * The view model is given the task id converted to Long. TryAgain and Refresh repeat the same
     * conversion, so every request targets the same task.
     */
    override val viewModel by viewModel<InboxTaskDetailsViewModel> {
        parametersOf(TaskReferenceId(navArgs.taskId.toLong()))
    }

    /**
     * Created lazily once per fragment instance and reused if the view is recreated; item clicks
     * go to onAttachmentClicked.
     */
    private val attachmentsAdapter by lazy {
        AttachmentsAdapter(::onAttachmentClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id must be non-null and its text non-empty before work is queued.
        // handleNotificationState parses it with toLong, so it must also be numeric text.
        if (navArgs.notificationId != null) {
            if (navArgs.notificationId.toString().isNotEmpty())
                handleNotificationState(navArgs.notificationId.toString())
        }

        binding.attachmentsRv.adapter = attachmentsAdapter
        // Attachments scroll horizontally in a single row.
        binding.attachmentsRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.tryAgainMBtn.setOnClickListener {
            viewModel.dispatch(InboxDetailsActions.TryAgain(TaskReferenceId(navArgs.taskId.toLong())))
        }

        // Swipe-to-refresh only dispatches; the spinner is stopped later by onSuccessState or
        // onErrorState.
        binding.taskDetailsSR.setOnRefreshListener {
            viewModel.dispatch(InboxDetailsActions.Refresh(TaskReferenceId(navArgs.taskId.toLong())))
        }
        handleViewsClicks()
    }

    override fun renderState(state: InboxDetailsState) {
        when (state) {
            is InboxDetailsState.Loading -> onLoadingState()
            is InboxDetailsState.Success -> onSuccessState(state)
            is InboxDetailsState.Error -> onErrorState()
        }
    }

    override fun onEffect(effect: InboxDetailsEffect) {
        when (effect) {
            is InboxDetailsEffect.ShowSnakeBar -> {
                Snackbar.make(requireView(), effect.textRes, Snackbar.LENGTH_SHORT).show()
            }

            is InboxDetailsEffect.InitPlayer -> {
                binding.voicePlayerView.initPlayer(effect.player)
            }

            is InboxDetailsEffect.PlayRecordAfterDownload -> {
                viewModel.playRecord(effect.uri)
            }

            // The loading indicator is a navigation destination rather than a view in this layout.
            InboxDetailsEffect.ShowLoading -> {
                findNavController().navigate(MainNavigationDirections.actionGlobalLoadingDialogFragment())
            }

            InboxDetailsEffect.HideLoading -> {
                // Navigates up only while the loading dialog is on top, so a HideLoading with no
                // visible loader does not pop this screen or some other one.
                if (findNavController().currentDestination?.id == R.id.loadingDialogFragment)
                    findNavController().navigateUp()
            }

            InboxDetailsEffect.OpenActualTimePicker -> {
                // durationUnit exists only on the Success state, so in any other state the effect
                // is dropped. The picker returns its result under the "ACTUAL_DURATION_KEY" key.
                val state = viewModel.currentState()
                if (state is InboxDetailsState.Success)
                    findNavController().navigate(
                        MainNavigationDirections.actionGlobalDurationPickerDialog(
                            state.taskDetails.durationUnit,
                            "ACTUAL_DURATION_KEY",
                            title = getString(R.string.actual_time),
                            subtitle = getString(R.string.duration_picker_subtitle_actual)
                        )
                    )
            }

            InboxDetailsEffect.ShowRequireActualTimeDialog -> showRequireActualTimeDialog()
        }
    }

    private fun showRequireActualTimeDialog() {
        // The positive button feeds OpenActualTimePicker straight back into onEffect without going
        // through the view model. The negative button only closes the dialog.
        Dialog.confirmationDialog(
            requireContext(),
            getString(R.string.task_actual_time_is_required),
            getString(R.string.ok),
            getString(R.string.cancel),
            positiveAction = {
                onEffect(InboxDetailsEffect.OpenActualTimePicker)
            }, negativeAction = {

            }
        )
    }

    private fun onErrorState() {
        binding.loadingPb.isVisible = false
        binding.historyLogIconIv.isGone = true
        binding.taskDetailsSV.isGone = true
        binding.errorView.isVisible = true
        // Also stops the swipe-refresh spinner, so a failed refresh does not leave it spinning.
        binding.taskDetailsSR.isRefreshing = false
    }

    private fun onSuccessState(state: InboxDetailsState.Success) {
        // Playback state is only applied when the state carries one; otherwise the player keeps
        // whatever it last showed.
        state.playRecordState?.apply {
            binding.voicePlayerView.setAudioState(playingState, player)
        }
        binding.loadingPb.isVisible = false
        binding.historyLogIconIv.isVisible = true
        binding.taskDetailsSV.isVisible = true
        binding.errorView.isGone = true
        binding.taskDetailsSR.isRefreshing = false
        // A blank description hides both the text and its hint label. Shown text is trimmed, so "
        // Fix bug \n" displays as "Fix bug".
        binding.taskDescriptionMTv.setViability(state.taskDetails.description.value.isNotBlank())
        binding.descriptionHintMatTv.setViability(state.taskDetails.description.value.isNotBlank())
        binding.taskDescriptionMTv.text = state.taskDetails.description.value.trim()

        // The label and the list appear only when there is at least one attachment. The list is
        // submitted either way, so an empty list clears the old items.
        binding.attachmentsLabelTv.isVisible = state.taskDetails.attachments.isNotEmpty()
        binding.attachmentsRv.isVisible = state.taskDetails.attachments.isNotEmpty()
        attachmentsAdapter.submitList(state.taskDetails.attachments)

        // The to-do row is hidden for an empty list. The count text is still formatted, e.g. 3
        // items gives the string with 3.
        binding.toDoListFlow.isVisible = state.taskDetails.toDosData.toDosList.isNotEmpty()
        binding.toDoMTv.text =
            getString(R.string.to_do_list_items_count, state.taskDetails.toDosData.toDosList.size)

        binding.voicePlayerView.isVisible = state.taskDetails.descriptionRecord != null
        // The delete icon is hidden because the record on this screen is play-only.
        binding.voicePlayerView.hideDeleteIcon()

        // Status views are bound from both the task state and the allowed progress action.
        binding.bindTaskState(state.taskDetails.taskStateUi, state.taskDetails.actionOnProgress)

        // The repetition row only shows once at least one repetition has ended (counter above 0).
        binding.endedTasksRepetitionFlow.isVisible =
            state.taskDetails.endedTasksRepetitionCounter > 0
        binding.endedTasksRepetitionCounterTv.text =
            getString(
                R.string.ended_task_repetition_count,
                state.taskDetails.endedTasksRepetitionCounter
            )

        binding.taskTitleMTv.text = state.taskDetails.title.title

        binding.startDateMatTv.text = state.taskDetails.StartDate
        binding.dueDateMatTv.text = state.taskDetails.EndDate

        //repetitions
        binding.repeatView.isVisible = state.taskDetails.isRepeated
        // A resource id of -1 means there is no period text. The period then becomes an empty
        // string before it is formatted into repeat_text along with the end date.
        val repeatPeriod = if (state.taskDetails.repetitionPeriodTxtRes == -1) {
            ""
        } else {
            getString(state.taskDetails.repetitionPeriodTxtRes)
        }
        val endRepeat: String? = state.taskDetails.repetitionEndDate
        val date = getString(R.string.repeat_text, repeatPeriod, endRepeat)
        binding.repeatTextBtn.text = date
        binding.priorityIv.setImageResource(getPriorityResIcon(state.taskDetails.Priority))

        val definitionOfDone = state.taskDetails.definitionOfDone?.value
        // Null and blank are treated alike: both hide the definition-of-done label and text.
        val isDefinitionOfDoneEmpty = definitionOfDone.isNullOrBlank()
        binding.definitionOfDoneHintMatTv.setViability(isDefinitionOfDoneEmpty.not())
        binding.definitionOfDoneMatTv.setViability(isDefinitionOfDoneEmpty.not())
        binding.definitionOfDoneMatTv.text = definitionOfDone?.trim()

        // The timeline entry is shown only when the expected time is above 0 minutes.
        binding.timelineTv.setVisibility(
            state.taskDetails.expectedTime.minutes > 0
        )
    }

    /**
     * isRefreshing is left unchanged, so a spinner started by a swipe keeps running until Success
     * or Error arrives.
     */
    private fun onLoadingState() {
        binding.loadingPb.isVisible = true
        binding.historyLogIconIv.isGone = true
        binding.taskDetailsSV.isGone = true
        binding.errorView.isGone = true
    }

    private fun handleViewsClicks() {
        binding.toDoListFlow.setOnClickListener {
            val state = viewModel.currentState()
            // Navigates only in Success with a non-empty list. Editing is allowed only when the
            // progress action is UpdateProgress. SetToDosData is dispatched after navigation
            // starts, to hand the to-do data over.
            if (state is InboxDetailsState.Success && state.taskDetails.toDosData.toDosList.isNotEmpty()) {
                findNavController().safeNavigate(
                    MainNavigationDirections.actionGlobalTasksToDosFragment(
                        allowEditing = (state.taskDetails.actionOnProgress is ActionOnProgress.UpdateProgress),
                        requestKey = communicationKey
                    )
                )
                viewModel.dispatch(InboxDetailsActions.SetToDosData)

            }
        }
        binding.progressCL.setOnClickListener {
            onProgressClicked(it)
        }

        binding.voicePlayerView.binding.playPauseIv.setOnClickListener {
            val state = viewModel.currentState()
            if (state is InboxDetailsState.Success) {
                // The record url is relative, so a fixed host is prepended. Records are cached
                // under the "tasks_records" folder.
                state.taskDetails.descriptionRecord?.url?.let { url ->
                    handelPlayingRecord(
                        "https://tasks.example" + url, "tasks_records",
                        loadingMessage = getString(R.string.loading_record_message)
                    )
                }

            }
        }
        binding.chatMbtn.setOnClickListener {
            // Opens the group chat using the group id and title from this screen's own navigation
            // arguments, not from the loaded task.
            findNavController().safeNavigate(
                InboxTaskDetailsFragmentDirections.actionTaskDetailsFragmentToChatRoomNav(
                    navArgs.taskGroupId,
                    navArgs.taskTitle,
                    "", "group", null
                )
            )
        }

        binding.historyLogIconIv.setOnClickListener {
            findNavController().safeNavigate(
                InboxTaskDetailsFragmentDirections.actionTaskDetailsFragmentToHistoryLogFragment()
            )
            // SetHistoryLogData is dispatched after navigating, for the history log screen to
            // receive the data.
            viewModel.dispatch(InboxDetailsActions.SetHistoryLogData)
        }

        binding.closeTaskDetailsArrowIv.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.timelineTv.setOnClickListener {
            // Only the Success state has the times. The dialog gets the expected, actual and
            // estimated values in that order.
            val state = viewModel.currentState()
            if (state is InboxDetailsState.Success) {
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalTimeLineDialog(
                        state.taskDetails.expectedTime.minutes,
                        state.taskDetails.actualTime.value,
                        state.taskDetails.estimatedTime.minutes
                    )
                )
            }
        }
    }

    private fun onProgressClicked(view: View) {
        // Checks run in a fixed order: missing edit permission wins over everything, then
        // NotAllowed shows its own message, then SetEstimation opens the estimate picker. Every
        // remaining case opens the update-progress dialog. Nothing happens outside the Success
        // state.
        val state = viewModel.currentState()
        if (state is InboxDetailsState.Success)
            when {
                !navArgs.havePermissionToEdit -> {
                    showSnakeBar(R.string.cannot_update_progress_permission)
                    return
                }

                state.taskDetails.actionOnProgress is ActionOnProgress.NotAllowed -> {
                    showSnakeBar((state.taskDetails.actionOnProgress as ActionOnProgress.NotAllowed).message)
                    return
                }

                state.taskDetails.actionOnProgress is ActionOnProgress.SetEstimation -> {
                    findNavController().navigate(
                        MainNavigationDirections.actionGlobalDurationPickerDialog(
                            state.taskDetails.durationUnit,
                            "ESTIMATION_DURATION_KEY",
                            title = getString(R.string.estimated_time),
                            subtitle = getString(R.string.duration_picker_subtitle_estimate)
                        )
                    )

                    return
                }

                else -> {
                    findNavController().navigate(
                        InboxTaskDetailsFragmentDirections
                            .actionTaskDetailsFragmentToUpdateProgressDialog(
                                progress = state.taskDetails.taskStateUi.progressValue.progress.toFloat(),
                                communicationKey = communicationKey,
                                taskState = when (state.taskDetails.taskStateUi) {
                                    is TaskStateUi.InProgress -> TaskStates.IN_PROGRESS
                                    is TaskStateUi.New -> TaskStates.NEW
                                    is TaskStateUi.Completed -> TaskStates.COMPLETED
                                    else -> TaskStates.ENDED
                                }
                            )
                    )
                }
            }
    }

    /**
     * The file name is the last url segment. For example ".../records/a1.m4a" is looked up as
     * filesDir/tasks_records/a1.m4a. A cached file is played through a FileProvider uri whose
     * authority is the package name plus ".provider". Otherwise the downloader is opened with
     * openDownloadedFile = false, and the finished download comes back as a
     * PlayRecordAfterDownload effect with the uri to play.
     */
    private fun handelPlayingRecord(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)

        // Create the directory if it doesn't exist
        if (!directory.exists()) {
            // mkdir creates only the last folder, which is enough because filesDir itself always
            // exists.
            directory.mkdir()
        }

        val fileName = url.substringAfterLast("/")
        val file = File(directory, fileName)


        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider", file
            )
            viewModel.playRecord(uri)
        } else {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl = url,
                    filePath = filePath,
                    loadingMessage = loadingMessage,
                    openDownloadedFile = false
                )
            )
        }
    }

    /**
     * Uses the same cache lookup as handelPlayingRecord. A cached file is offered to any app that
     * can view it. A missing one goes to the downloader with its default openDownloadedFile value.
     */
    private fun downloadAndOpenFile(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)

        // Create the directory if it doesn't exist
        if (!directory.exists()) {
            directory.mkdir()
        }

        val fileName = url.substringAfterLast("/")
        val file = File(directory, fileName)


        if (file.exists()) {
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider", file
            )

            val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Grants the viewing app read access to the FileProvider uri, which it could not
                // read otherwise.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // A toast is shown instead when no installed app can handle the view intent.
            if (openFileIntent.resolveActivity(requireContext().packageManager) != null)
                startActivity(openFileIntent)
            else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_app_found_to_open_this_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl = url,
                    filePath = filePath,
                    loadingMessage = loadingMessage
                )
            )
        }
    }


    /**
     * Attachments are cached under the "documents" folder, separate from voice records.
     */
    internal fun onAttachmentClicked(taskAttachmentUi: TaskAttachmentUi) {
        val url = taskAttachmentUi.url
        downloadAndOpenFile(
            url = url,
            filePath = "documents",
            loadingMessage = getString(R.string.loading_document_message)
        )
    }

    private fun handleNotificationState(notificationId: String) {
        // Passed to the worker as a Long under the "notificationId" key. A non-numeric id throws
        // here.
        val myData = workDataOf("notificationId" to notificationId.toLong())

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val notificationSeenRequest = OneTimeWorkRequestBuilder<NotificationSeenWorker>()
            .setInputData(myData)
            .setConstraints(constraints)
            .build()

        val workManager = WorkManager.getInstance(requireContext())
        // The work is unique per notification id. With KEEP, reopening the same notification while
        // its work is still pending queues no duplicate. The work runs only once a network
        // connection is available.
        workManager.enqueueUniqueWork(
            notificationId,
            ExistingWorkPolicy.KEEP,
            notificationSeenRequest
        )
    }

    /**
     * Shown for LENGTH_LONG, unlike the ShowSnakeBar effect, which uses LENGTH_SHORT.
     */
    fun showSnakeBar(textRes: Int) {
        Snackbar.make(requireView(), textRes, Snackbar.LENGTH_LONG).show()
    }
}
