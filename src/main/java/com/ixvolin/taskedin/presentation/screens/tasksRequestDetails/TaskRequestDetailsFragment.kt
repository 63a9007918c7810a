/*
 * Shows one task request's details and lets the user approve, reject or forward it. The view
 * model's state picks one of three layouts in renderState (loading, content or error), and one-off
 * effects in onEffect show snackbars, start the voice player or leave the screen. Click handlers
 * read the view model's current state before they dispatch actions or open dialogs. Voice records
 * and attachments are cached under the app's files directory: a cached copy is played or opened
 * directly, and a missing one goes to a downloader screen. When the screen is opened from a
 * notification, a WorkManager job marks that notification as seen once the network is connected.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.presentation.common.setVisibility
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.getString
import com.ixvolin.taskedin.presentation.screens.inbox.getPriorityResIcon
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsActions.ApproveTask
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsActions.Refresh
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsActions.SetToDosData
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsActions.TryAgain
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import com.ixvolin.taskedin.databinding.TaskDetailsFragmentBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks
import java.io.File

/**
 * States reach renderState and one-off effects reach onEffect; both are overrides of StateFragment
 * and fill the task_details_fragment layout.
 */
class TaskRequestDetailsFragment :
    StateFragment<
            TaskRequestDetailsState,
            TaskRequestDetailsActions,
            TaskRequestDetailsEffect>(R.layout.task_details_fragment) {

    private val binding: TaskDetailsFragmentBinding by viewBinding(TaskDetailsFragmentBinding::bind)
    private val navArgs: TaskRequestDetailsFragmentArgs by navArgs()

    /**
     * The task id from the navigation arguments becomes a Long wrapped in TaskReferenceId.
     * TryAgain and Refresh repeat the same conversion, so all three refer to the same task.
     */
    override val viewModel: TaskRequestDetailsViewModel by viewModel {
        parametersOf(TaskReferenceId(navArgs.taskId.toLong()))
    }

    /**
     * Lazy, so one adapter is created for the fragment instance and reused if the view is
     * recreated. Each tapped attachment goes to onAttachmentClicked.
     */
    private val attachmentsAdapter by lazy {
        AttachmentsAdapter(this::onAttachmentClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The worker is enqueued only for a non-null id whose string form is non-empty.
        // handleNotificationState parses that string with toLong, so a non-numeric id throws
        // NumberFormatException.
        if (navArgs.notificationId != null && navArgs.notificationId.toString().isNotEmpty())
            handleNotificationState(navArgs.notificationId.toString())
        binding.attachmentsRv.adapter = attachmentsAdapter
        binding.attachmentsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Chat and the history log icon are always hidden on this screen, whatever the state.
        binding.chatMbtn.isVisible = false
        binding.historyLogIconIv.isVisible = false
        binding.tryAgainMBtn.setOnClickListener { viewModel.dispatch(TryAgain(TaskReferenceId(navArgs.taskId.toLong()))) }
        binding.taskDetailsSR.setOnRefreshListener { viewModel.dispatch(Refresh(TaskReferenceId(navArgs.taskId.toLong()))) }
        // Registered here, after the binding exists, so the click flows run in the view lifecycle
        // scope and stop when the view is destroyed.
        handelViewsClicks()
    }

    override fun renderState(state: TaskRequestDetailsState) {
        // The when is exhaustive over the three states, so each render sets visibility for exactly
        // one of the loading, content and error layouts.
        when (state) {
            TaskRequestDetailsState.Loading -> onLoadingState()
            is TaskRequestDetailsState.Success -> onSuccessState(state)
            TaskRequestDetailsState.Error -> onErrorState()
        }
    }

    override fun onEffect(effect: TaskRequestDetailsEffect) {
        when (effect) {
            is TaskRequestDetailsEffect.InitPlayer -> {
                binding.voicePlayerView.initPlayer(effect.player)
            }

            // The to-do count is drawn from the Success state; the to-dos screen gets the list through SetToDosData.
            is TaskRequestDetailsEffect.UpdateToDosList -> Unit

            is TaskRequestDetailsEffect.PlayRecordAfterDownload -> {
                // A record that finished downloading is played through the same
                // viewModel.playRecord call that handelPlayingRecord uses for an already-cached
                // file.
                viewModel.playRecord(effect.uri)
            }

            // Approve, reject and forward successes all follow the same pattern: show a snackbar
            // on the current view, then pop this screen.
            TaskRequestDetailsEffect.TaskApprovedSuccessfully -> {
                val message = getString(R.string.task_approved_successfuly)
                showSnackbar(message)
                findNavController().navigateUp()
            }

            TaskRequestDetailsEffect.TaskRejectedSuccessfully -> {
                val message = getString(R.string.task_rejected_successfuly)
                showSnackbar(message)
                findNavController().navigateUp()
            }

            TaskRequestDetailsEffect.TaskForwardSuccessfully -> {
                val message = getString(R.string.task_forward_successfuly)
                showSnackbar(message)
                findNavController().navigateUp()
            }

            is TaskRequestDetailsEffect.SomethingWentWrong -> {
                // The message carried by the effect is preferred; the generic text is used only
                // when it is null.
                val message = effect.errorMessage ?: getString(R.string.something_went_wrong)
                showSnackbar(message)
            }

            is TaskRequestDetailsEffect.SomethingWentWrongTxtRes -> {
                val message = getString(effect.errorMsgTxtRes)
                showSnackbar(message)
            }
        }
    }

    /**
     * Hides the action buttons too, so a failed load never offers approve, reject or forward. The
     * pull-to-refresh spinner is also stopped, which ends a refresh that failed.
     */
    private fun onErrorState() {
        binding.loadingPb.isVisible = false
        binding.taskDetailsSV.isVisible = false
        binding.errorView.isVisible = true
        binding.taskDetailsSR.isRefreshing = false
        toggleActions(isVisible = false)
    }

    private fun toggleActions(isVisible: Boolean) {
        binding.forwardTaskIv.isVisible = isVisible
        binding.rejectTaskIv.isVisible = isVisible
        // isGone set to the negation gives the same result as isVisible: VISIBLE when true and
        // GONE when false.
        binding.acceptTaskIv.isGone = isVisible.not()
    }

    private fun onSuccessState(state: TaskRequestDetailsState.Success) {
        // The player state is applied only when present; otherwise the voice player keeps whatever
        // it showed before.
        state.playRecordState?.let { playRecordState ->
            binding.voicePlayerView.setAudioState(playRecordState.playingState, playRecordState.player)
        }
        binding.actionLoadingView.isVisible = state.type != null
        state.type?.let { actionTxtRes ->
            binding.actionLoadingView.setTextColor(R.color.white)
            binding.actionLoadingView.setText(
                binding.actionLoadingView.getString(actionTxtRes.actionTextRes)
            )
        }
        binding.requestTaskActionsGroup.isVisible = true
        binding.senderAndReceiverGroup.isVisible = true
        binding.chSender.text = state.taskDetails.owner.name.value
        // Load the avatars as circular chip icons
        val senderChip = binding.chSender
        // Coil loads the sender avatar into the chip icon with a circle crop. A null avatar URL
        // gives the fallback icon, and the placeholder and error icons are the same default user
        // image.
        val senderLoader = Coil.imageLoader(senderChip.context)
        val senderRequest = ImageRequest.Builder(senderChip.context)
            .data(state.taskDetails.owner.avatar?.value)
            .target(
                onStart = { placeholder -> senderChip.chipIcon = placeholder },
                onError = { error -> senderChip.chipIcon = error },
                onSuccess = { result -> senderChip.chipIcon = result }
            )
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        senderLoader.enqueue(senderRequest)
        // Mirrors the sender chip for the assignee: the name goes into the chip text and the
        // avatar is loaded the same way.
        binding.chReceiver.text = state.taskDetails.assignee.name.value
        val receiverChip = binding.chReceiver
        val receiverLoader = Coil.imageLoader(receiverChip.context)
        val receiverRequest = ImageRequest.Builder(receiverChip.context)
            .data(state.taskDetails.assignee.avatar?.value)
            .target(
                onStart = { placeholder -> receiverChip.chipIcon = placeholder },
                onError = { error -> receiverChip.chipIcon = error },
                onSuccess = { result -> receiverChip.chipIcon = result }
            )
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        receiverLoader.enqueue(receiverRequest)
        // Actions show only when no action is running. For example, while an approve is pending
        // (type set), forward, reject and accept are hidden.
        toggleActions(state.type == null)
        binding.loadingPb.isVisible = false
        binding.taskDetailsSV.isVisible = true
        binding.errorView.isVisible = false
        binding.taskDetailsSR.isRefreshing = false
        binding.attachmentsLabelTv.isVisible = state.taskDetails.attachments.isNotEmpty()
        // The list is still submitted below even when empty, so the adapter is cleared when a
        // refresh removes every attachment.
        binding.attachmentsRv.isVisible = state.taskDetails.attachments.isNotEmpty()
        attachmentsAdapter.submitList(state.taskDetails.attachments)
        // The to-do row is hidden when the list is empty, but its count text is always set. With
        // three to-dos, the count string gets 3.
        binding.toDoListFlow.isVisible = state.taskDetails.toDosData.toDosList.isNotEmpty()
        binding.toDoMTv.text =
            getString(R.string.to_do_list_items_count, state.taskDetails.toDosData.toDosList.size)
        binding.voicePlayerView.isVisible = state.taskDetails.descriptionRecord != null
        // The player is shown only when a description record exists, and its delete icon is always
        // hidden because this screen cannot remove the record.
        binding.voicePlayerView.hideDeleteIcon()
        // Only an Approved state carries a TaskType. Any other state falls to the else branch and
        // renders like a new task: 0 progress and no rate.
        if (state.taskDetails.State is TaskState.Approved) {
            val taskType = state.taskDetails.State.type
            if (taskType == TaskType.New) {
                binding.progressBar.progress = 0f
                binding.progressTextTv.text = getString(R.string.task_progress_value, 0)
                binding.taskRateTv.isVisible = false
                binding.taskStateTv.text = getString(R.string.new_task)
            } else if (taskType is TaskType.InProgress) {
                binding.progressBar.progress = taskType.progress.progress.toFloat()
                binding.progressTextTv.text =
                    getString(R.string.task_progress_value, taskType.progress.progress)
                binding.taskRateTv.isVisible = false
                binding.taskStateTv.text = getString(R.string.in_progress_task)
            } else if (taskType is TaskType.Completed) {
                // Completed forces the bar to 100, while Ended below keeps the progress actually
                // reached.
                binding.progressBar.progress = 100f
                binding.progressTextTv.text = getString(R.string.task_progress_value, 100)
                // A negative rate is clamped to 0 before formatting. For example, a rate of -1
                // shows as 0 through float_number.
                val rate = if (taskType.rate.rate >= 0) taskType.rate.rate.toFloat() else 0f
                binding.taskRateTv.text = getString(R.string.float_number, rate)
                binding.taskRateTv.isVisible = true
                binding.taskStateTv.text = getString(R.string.completed_task)
            } else if (taskType is TaskType.Ended) {
                binding.progressBar.progress = taskType.progress.progress.toFloat()
                binding.progressTextTv.text =
                    getString(R.string.task_progress_value, taskType.progress.progress)
                val rate = if (taskType.rate.rate >= 0) taskType.rate.rate.toFloat() else 0f
                binding.taskRateTv.text = getString(R.string.float_number, rate)
                binding.taskRateTv.isVisible = true
                binding.taskStateTv.text = getString(R.string.ended_task)
            }
        } else {
            binding.progressBar.progress = 0f
            binding.progressTextTv.text = getString(R.string.task_progress_value, 0)
            binding.taskStateTv.text = getString(R.string.new_task)
            binding.taskRateTv.isVisible = false
        }
        binding.taskDescriptionMTv.text = state.taskDetails.description.value
        binding.taskDescriptionMTv.isVisible = state.taskDetails.description.value.isNotEmpty()
        // The repetition row appears only for a positive counter, but its text is set even for 0.
        binding.endedTasksRepetitionFlow.isVisible = state.taskDetails.endedTasksRepetitionCounter > 0
        binding.endedTasksRepetitionCounterTv.text =
            getString(R.string.ended_task_repetition_count, state.taskDetails.endedTasksRepetitionCounter)
        binding.taskTitleMTv.text = state.taskDetails.title.title
        binding.startDateMatTv.text = state.taskDetails.StartDate
        binding.dueDateMatTv.text = state.taskDetails.EndDate
        binding.repeatView.isVisible = state.taskDetails.isRepeated
        // -1 marks "no repetition period". An empty string is then passed into repeat_text instead
        // of looking up a string resource.
        val period = if (state.taskDetails.repetitionPeriodTxtRes == -1) "" else getString(state.taskDetails.repetitionPeriodTxtRes)
        val repeatText = getString(R.string.repeat_text, period, state.taskDetails.repetitionEndDate)
        binding.repeatTextBtn.text = repeatText
        binding.priorityIv.setImageResource(getPriorityResIcon(state.taskDetails.Priority))
        // The timeline entry shows only when the expected time is above zero minutes; its click
        // handler opens the time breakdown.
        binding.timelineTv.setVisibility(state.taskDetails.expectedTime.minutes > 0)
    }

    /**
     * Loading leaves the refresh spinner and the action buttons as they were.
     */
    private fun onLoadingState() {
        binding.loadingPb.isVisible = true
        binding.taskDetailsSV.isVisible = false
        binding.errorView.isVisible = false
    }

    /**
     * Each of the approve, reject and forward flows uses debounce(200L), so a click is handled
     * only after 200 ms with no further click, and a fast burst of taps yields one action.
     */
    private fun handelViewsClicks() {
        // Debounced to ignore rapid repeated taps
        binding.acceptTaskIv
            .clicks()
            .debounce(200L)
            .onEach {
                // A tap is dropped unless the current state is Success, because the task id comes
                // from the loaded details.
                if (viewModel.currentState() is TaskRequestDetailsState.Success) {
                    val success = viewModel.currentState() as TaskRequestDetailsState.Success
                    viewModel.dispatch(ApproveTask(success.taskDetails.id))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rejectTaskIv
            .clicks()
            .debounce(200L)
            .onEach {
                if (viewModel.currentState() is TaskRequestDetailsState.Success) {
                    val success = viewModel.currentState() as TaskRequestDetailsState.Success
                    // The reject dialog receives the task id narrowed to Int, the title and
                    // communicationKey. Forward, by contrast, passes viewModel.communicationKey.
                    findNavController().safeNavigate(
                        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
                            success.taskDetails.id.id.toInt(),
                            success.taskDetails.title.title,
                            communicationKey,
                        )
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.forwardTaskIv
            .clicks()
            .debounce(200L)
            .onEach {
                // Unlike approve and reject, forward does not check for Success. It opens a
                // single-selection employee picker with nothing preselected.
                findNavController().safeNavigate(
                    TaskRequestDetailsFragmentDirections.actionGlobalSelectEmployeesFragment(
                        preSelectedEmployeesIds = intArrayOf(),
                        selectionType = SelectEmployeesConfigurations.SINGLE_SELECTION,
                        requestKey = viewModel.communicationKey,
                        title = getString(R.string.select_employees)
                    )
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Opens the to-dos screen only for a non-empty list, then dispatches SetToDosData. That
        // action supplies the list to that screen; this screen ignores the resulting
        // UpdateToDosList effect.
        binding.toDoListFlow.setOnClickListener {
            (viewModel.currentState() as? TaskRequestDetailsState.Success)?.let {
                if (it.taskDetails.toDosData.toDosList.isNotEmpty()) {
                    findNavController()
                        .safeNavigate(
                            MainNavigationDirections.actionGlobalTasksToDosFragment(false, communicationKey)
                        )
                    viewModel.dispatch(SetToDosData)
                }
            }
        }
        // The record's path is appended to a fixed host to form the full download URL. A tap does
        // nothing when there is no loaded state, no record or no URL.
        binding.voicePlayerView.binding.playPauseIv.setOnClickListener {
            (viewModel.currentState() as? TaskRequestDetailsState.Success)?.let {
                it.taskDetails.descriptionRecord?.let { descriptionRecord ->
                    descriptionRecord.url?.let { recordUrl ->
                        handelPlayingRecord(
                            url = "https://tasks.example" + recordUrl,
                            filePath = "tasks_records",
                            loadingMessage = getString(R.string.loading_record_message)
                        )
                    }
                }
            }
        }
        binding.closeTaskDetailsArrowIv.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.timelineTv.setOnClickListener {
            (viewModel.currentState() as? TaskRequestDetailsState.Success)?.let {
                // The dialog gets the expected, estimated and actual times, each taken from the
                // loaded task details.
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalTimeLineDialog(
                        expected = it.taskDetails.expectedTime.minutes,
                        estimation = it.taskDetails.estimatedTime.minutes,
                        actual = it.taskDetails.actualTime.value,
                    )
                )
            }
        }
    }

    /**
     * The cache path is filesDir/filePath/<last URL segment>. For example, ".../r/a.m4a" with
     * "tasks_records" maps to filesDir/tasks_records/a.m4a. A cached file is played; otherwise the
     * downloader screen is opened with the same URL, folder and message, and false as the last
     * argument.
     */
    private fun handelPlayingRecord(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)

        // mkdir creates only the last directory level, which is enough here because filesDir
        // already exists.
        if (!directory.exists()) {
            directory.mkdir()
        }

        val filename = url.substringAfterLast("/")
        val file = File(directory, filename)

        if (file.exists()) {
            // The content URI uses the authority packageName + ".provider", so a FileProvider must
            // be declared under that authority or getUriForFile throws.
            val recordPathUri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            viewModel.playRecord(recordPathUri)
        } else {
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(url, filePath, loadingMessage, false)
            )
        }
    }

    /**
     * Uses the same cache lookup as handelPlayingRecord, but opens a cached file in an external
     * viewer instead of the in-app player.
     */
    private fun downloadAndOpenFile(url: String, filePath: String, loadingMessage: String) {
        val directory = File(requireContext().filesDir, filePath)

        if (!directory.exists()) {
            directory.mkdir()
        }

        val filename = url.substringAfterLast("/")
        val file = File(directory, filename)

        if (file.exists()) {
            // The MIME type comes from the file extension and may be null for an unknown
            // extension. The intent is then sent with a null type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val uri: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType)
            // Grants the receiving app temporary read access to the content URI, which it could
            // not otherwise read from this app's private files.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            // Without a matching activity, startActivity would throw ActivityNotFoundException, so
            // a toast is shown instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_app_found_to_open_this_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // The fourth downloader argument is left out here, so its declared default applies,
            // unlike the record path, which passes false.
            findNavController().safeNavigate(
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(url, filePath, loadingMessage)
            )
        }
    }

    /**
     * Attachments are cached in a "documents" folder, separate from the "tasks_records" folder
     * used for voice records.
     */
    private fun onAttachmentClicked(attachment: TaskAttachmentUi) {
        downloadAndOpenFile(
            attachment.url,
            "documents",
            getString(R.string.loading_document_message)
        )
    }

    /**
     * Uses requireView, so it must be called while the fragment has a view, which holds for
     * effects delivered to this screen.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun handleNotificationState(notificationId: String) {
        // The worker reads the id as a Long under the key "notificationId", so the key and type
        // here must match what it expects.
        val notificationIdData = Data.Builder()
            .put("notificationId", notificationId.toLong())
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val setNotificationAsSeenWorkRequest = OneTimeWorkRequestBuilder<NotificationSeenWorker>()
            .setInputData(notificationIdData)
            .setConstraints(constraints)
            .build()

        val workManager = WorkManager.getInstance(requireContext())
        // The unique work name is the notification id itself. With KEEP, opening the same
        // notification again while its job is still pending does not enqueue a second job.
        workManager.enqueueUniqueWork(
            notificationId,
            ExistingWorkPolicy.KEEP, // If the work exists, the original one is kept
            setNotificationAsSeenWorkRequest
        )
    }
}
