/*
 * Draws the create-task form from the view model's State and sends each user input back as a
 * CreateTaskActions dispatch. The view model answers with new states, drawn by renderState, and
 * with one-off Effects such as navigation, toasts and picker requests, handled in onEffect. Date
 * and time pickers are dialog fragments kept in parentFragmentManager under fixed tags, so after
 * recreation onViewCreated looks them up by tag and attaches the positive-button listeners again.
 * The priority chips and the repeat-type chip group remember the last chosen chip id in fields,
 * and use it to check that chip again when a tap would leave none selected.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CreateTaskFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.TimeInMinutes
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.createTask.attachments.AttachmentItemAdapter
import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.Effects
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import com.ixvolin.taskedin.presentation.screens.createTask.models.TASK_DESCRIPTION_MAX_LENGTH
import com.ixvolin.taskedin.presentation.screens.createTask.models.TASK_TITLE_MAX_LENGTH
import com.ixvolin.taskedin.presentation.screens.createTask.models.getTaskDurationUnit
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.timeConvert
import com.ixvolin.taskedin.util.Dialog
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.presentation.common.sharedGraphViewModel
import com.ixvolin.taskedin.util.viewBinding
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.afterTextChanges

class CreateTaskFragment : StateFragment<State, CreateTaskActions, Effects>(R.layout.create_task_fragment) {
    /**
     * The view model lives in the ViewModelStore of the nested graph R.id.createTaskNestedGraph,
     * so every screen in that graph shares one instance; args is read lazily here, on first
     * access, to pass draftTaskId as the Koin parameter.
     */
    override val viewModel: CreateTaskViewModel by sharedGraphViewModel(
        R.id.createTaskNestedGraph
    ) { parametersOf(args.draftTaskId) }
    private val binding: CreateTaskFragmentBinding by viewBinding(CreateTaskFragmentBinding::bind)
    private lateinit var attachmentItemAdapter: AttachmentItemAdapter

    private val args: CreateTaskFragmentArgs by navArgs()

    /**
     * Last chosen repeat-type chip id; the chip group listener checks it again when the group
     * reports View.NO_ID.
     */
    private var selectedRepeatType: Int = R.id.typeDayMatChip
    /**
     * Last chosen priority chip id; each priority listener compares against it to tell a user
     * uncheck (check it again) from being unchecked by another chip (leave it).
     */
    private var selectedPriorityType: Int = R.id.priorityNormalMatChip

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is started. On grant, StartRecording is dispatched only when
     * viewModel.startRecording() returns true; on denial a snackbar explains it.
     */
    private val recordPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (viewModel.startRecording()) {
                    viewModel.dispatch(CreateTaskActions.StartRecording(viewModel.timer))
                }
            } else {
                showSnackBar(getString(R.string.record_permission_denied))
            }
        }

    private val pickAttachments =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            uris?.let { viewModel.dispatch(CreateTaskActions.AddAttachments(uris.filterNotNull())) }
        }

    /**
     * The date listeners are fields so the same instance can be added when a picker is first shown
     * and again when a restored picker is found by tag; the Long is the picked day as UTC epoch
     * milliseconds.
     */
    private val onStartDatePicked = MaterialPickerOnPositiveButtonClickListener<Long> {
        viewModel.dispatch(CreateTaskActions.SetStartDate(it))
    }

    private val onEndDatePicked = MaterialPickerOnPositiveButtonClickListener<Long> {
        viewModel.dispatch(CreateTaskActions.SetEndDate(it))
    }

    private val onRepeatEndDatePicked = MaterialPickerOnPositiveButtonClickListener<Long> {
        viewModel.dispatch(CreateTaskActions.SetRepeatEndDate(it))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Routes system back through the back image's click, so both take the debounced
        // onBackClicked path; the callback is tied to this fragment's lifecycle and goes away with
        // it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            binding.backImgV.performClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment was recreated; any picker still open comes back
        // from the fragment manager without the listeners this instance added, so they are found
        // by tag and wired again.
        if (savedInstanceState != null) {
            restoreStartPickers()
            restoreEndPickers()
            restoreRepeatEndPickers()
        }
        setAdapters()
        setListeners()
        binding.toDoListSLC.removeMargins()
    }

    override fun onResume() {
        super.onResume()
        // The listener exists only between onResume and onPause, so a check() from onSuccessState
        // while paused changes the group without dispatching ChangeRepeatType.
        binding.taskRepeatMatCg.setOnCheckedChangeListener { group, i ->
            if (i != View.NO_ID)
                selectedRepeatType = i
            when (i) {
                R.id.typeDayMatChip -> viewModel.dispatch(
                    CreateTaskActions.ChangeRepeatType(
                        TaskRepetitionType.DAILY,
                        R.id.typeDayMatChip
                    )
                )

                R.id.typeMonthMatChip -> viewModel.dispatch(
                    CreateTaskActions.ChangeRepeatType(
                        TaskRepetitionType.MONTHLY,
                        R.id.typeMonthMatChip
                    )
                )

                R.id.typeWeekMatChip -> viewModel.dispatch(
                    CreateTaskActions.ChangeRepeatType(
                        TaskRepetitionType.WEEKLY,
                        R.id.typeWeekMatChip
                    )
                )

                R.id.typeYearMatChip -> viewModel.dispatch(
                    CreateTaskActions.ChangeRepeatType(
                        TaskRepetitionType.YEARLY,
                        R.id.typeYearMatChip
                    )
                )

                else -> group.check(selectedRepeatType)
            }
        }
    }

    override fun onPause() {
        binding.taskRepeatMatCg.setOnCheckedChangeListener(null)
        super.onPause()
    }

    private fun restoreStartPickers() {
        // The as? cast yields null when no picker with that tag is showing, and every later call
        // is null-safe, so nothing happens in that case.
        val startPickerFragment: MaterialDatePicker<Long>? =
            parentFragmentManager.findFragmentByTag("start_date_picker_tag") as? MaterialDatePicker<Long>

        val startTimePickerFragment: MaterialTimePicker? =
            parentFragmentManager.findFragmentByTag("start_time_picker_tag") as? MaterialTimePicker

        startPickerFragment?.addOnPositiveButtonClickListener(onStartDatePicked)
        // The time picker's listener reads hour and minute from the restored instance itself when
        // the button is pressed.
        startTimePickerFragment?.addOnPositiveButtonClickListener {
            viewModel.dispatch(
                CreateTaskActions.SetStartTime(
                    startTimePickerFragment.hour,
                    startTimePickerFragment.minute
                )
            )
        }
        // The header title is set again because the text set in showStartTimePicker is not part of
        // the restored picker; it is only replaced if the picker's view already exists.
        startTimePickerFragment?.view?.rootView?.findViewById<TextView>(R.id.header_title)?.text =
            getString(R.string.select_time)
    }

    private fun restoreEndPickers() {
        val endPickerFragment: MaterialDatePicker<Long>? =
            parentFragmentManager.findFragmentByTag("end_date_picker_tag") as? MaterialDatePicker<Long>

        val endTimePickerFragment: MaterialTimePicker? =
            parentFragmentManager.findFragmentByTag("end_time_picker_tag") as? MaterialTimePicker

        endPickerFragment?.addOnPositiveButtonClickListener(onEndDatePicked)
        endTimePickerFragment?.addOnPositiveButtonClickListener {
            viewModel.dispatch(
                CreateTaskActions.SetEndTime(
                    endTimePickerFragment.hour,
                    endTimePickerFragment.minute
                )
            )
        }
        endTimePickerFragment?.view?.rootView?.findViewById<TextView>(R.id.header_title)?.text =
            getString(R.string.select_time)
    }

    /**
     * Only a date picker exists for the repeat end, so there is no time picker to restore.
     */
    private fun restoreRepeatEndPickers() {
        val endPickerFragment: MaterialDatePicker<Long>? =
            parentFragmentManager.findFragmentByTag("repeat_end_date_picker_tag") as? MaterialDatePicker<Long>

        endPickerFragment?.addOnPositiveButtonClickListener(onRepeatEndDatePicked)
    }

    private fun setAdapters() {
        // The adapter is built on each view creation with the view lifecycle scope, so it never
        // outlives the view it fills; deletions come back through onAttachmentDeleted.
        attachmentItemAdapter = AttachmentItemAdapter(::onAttachmentDeleted, viewLifecycleOwner.lifecycleScope)
        binding.attachmentsRv.adapter = attachmentItemAdapter
    }

    private fun addPriorityChangeListener() {
        // setOnCheckedChangeListener replaces any earlier listener, so calling this method again
        // from onSuccessState does not stack listeners.
        binding.priorityHighMatChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // selectedPriorityType is updated before the other two chips are unchecked, so
                // their listeners see isChecked false with a different selected id and do nothing.
                // Example: Normal is selected and the user taps High; the id becomes High, HIGH is
                // dispatched, Normal and Low turn off and stay off.
                selectedPriorityType = button.id
                viewModel.dispatch(CreateTaskActions.ChangeTaskPriority(TaskPriority.HIGH))
                binding.priorityNormalMatChip.isChecked = false
                binding.priorityLowMatChip.isChecked = false
            } else if (!isChecked && selectedPriorityType == button.id) {
                // The user tapped the selected chip to uncheck it, so it is checked again and one
                // priority stays selected.
                binding.priorityHighMatChip.isChecked = true
            }
        }

        binding.priorityNormalMatChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                selectedPriorityType = button.id
                viewModel.dispatch(CreateTaskActions.ChangeTaskPriority(TaskPriority.NORMAL))
                binding.priorityHighMatChip.isChecked = false
                binding.priorityLowMatChip.isChecked = false
            } else if (!isChecked && selectedPriorityType == button.id) {
                binding.priorityNormalMatChip.isChecked = true
            }
        }

        binding.priorityLowMatChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                selectedPriorityType = button.id
                viewModel.dispatch(CreateTaskActions.ChangeTaskPriority(TaskPriority.LOW))
                binding.priorityHighMatChip.isChecked = false
                binding.priorityNormalMatChip.isChecked = false
            } else if (!isChecked && selectedPriorityType == button.id) {
                binding.priorityLowMatChip.isChecked = true
            }
        }
    }

    private fun setListeners() {
        // Collectors below follow the view lifecycle, so they end when the view is destroyed.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Every click flow below is debounced by 250 ms: a burst of taps runs the action once, 250
        // ms after the last tap.
        binding.voicePlayerView.binding.deleteVoice.clicks().debounce(250).onEach {
            viewModel.deleteRecord()
        }.launchIn(lifecycleScope)

        binding.expectedTimeMatTv.clicks().debounce(250).onEach {
            openEstimationTimePicker()
        }.launchIn(lifecycleScope)

        binding.expectedTimeArrowImgV.clicks().debounce(250).onEach {
            openEstimationTimePicker()
        }.launchIn(lifecycleScope)

        binding.voicePlayerView.binding.playPauseIv.clicks().debounce(250).onEach {
            viewModel.playPause()
        }.launchIn(lifecycleScope)

        // Only asks for the microphone permission; recording starts in the recordPermission
        // callback.
        binding.recodeVoiceIv.clicks().debounce(250).onEach {
            recordPermission.launch(Manifest.permission.RECORD_AUDIO)
        }.launchIn(lifecycleScope)

        binding.recordingView.binding.cancelRecordingImg.clicks().debounce(250).onEach {
            viewModel.cancelRecord()
        }.launchIn(lifecycleScope)

        binding.recordingView.binding.saveRecordingImg.clicks().debounce(250).onEach {
            saveRecord()
        }.launchIn(lifecycleScope)

        binding.startDateMatTv.clicks().debounce(250).onEach {
            showStartDatePickerDialog()
        }.launchIn(lifecycleScope)

        binding.startDateArrowImgV.clicks().debounce(250).onEach {
            showStartDatePickerDialog()
        }.launchIn(lifecycleScope)

        binding.endDateMatTv.clicks().debounce(250).onEach {
            showEndDatePickerDialog()
        }.launchIn(lifecycleScope)
        binding.endDateArrowImgV.clicks().debounce(250).onEach {
            showEndDatePickerDialog()
        }.launchIn(lifecycleScope)

        binding.repeatEndDateMatTv.clicks().debounce(250).onEach {
            showRepeatEndDatePickerDialog()
        }.launchIn(lifecycleScope)
        binding.repeatEndDateArrowImgV.clicks().debounce(250).onEach {
            showRepeatEndDatePickerDialog()
        }.launchIn(lifecycleScope)

        // Setting isChecked from code, as onSuccessState does when the year chip is disabled, also
        // calls this listener and dispatches ChangeRepeatState.
        binding.repeatSw.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(CreateTaskActions.ChangeRepeatState(isChecked))
        }

        addPriorityChangeListener()

        binding.attachmentsArrowImgV.clicks().debounce(250).onEach {
            viewModel.dispatch(CreateTaskActions.PickAttachment)
        }.launchIn(lifecycleScope)

        binding.attachmentsCounterView.clicks().debounce(250).onEach {
            viewModel.dispatch(CreateTaskActions.PickAttachment)
        }.launchIn(lifecycleScope)

        binding.attachmentsLabelMatTv.clicks().debounce(250).onEach {
            viewModel.dispatch(CreateTaskActions.PickAttachment)
        }.launchIn(lifecycleScope)

        binding.assigneesView.clicks().debounce(250).onEach {
            addAssignees()
        }.launchIn(lifecycleScope)

        // Opens the to-do list screen through the local action in CreateTaskFragmentDirections.
        binding.toDoListSLC.clicks().debounce(250).onEach {
            findNavController().safeNavigate(CreateTaskFragmentDirections.actionCreateTaskFragmentToToDoesFragment())
        }.launchIn(lifecycleScope)

        binding.saveBtn.clicks().debounce(250).onEach {
            onCreateTaskClicked()
        }.launchIn(lifecycleScope)

        binding.backImgV.clicks().debounce(250).onEach {
            onBackClicked()
        }.launchIn(lifecycleScope)
        // Not debounced, so the counter follows every edit, including text set by onSuccessState;
        // above the limit the error is shown and the counter keeps its last value. Example: with a
        // limit of 50, a 51st character sets the error and the counter stays at 50 of 50.
        binding.taskTitleMatEt.afterTextChanges().onEach {
            it.editable?.toString()?.let {
                if (it.length <= TASK_TITLE_MAX_LENGTH) {
                    binding.titleCounterTv.text =
                        getString(R.string.text_counter, it.length, TASK_TITLE_MAX_LENGTH)
                } else {
                    binding.taskTitleMatEt.error = getString(R.string.title_limit)
                }
            }
        }.launchIn(lifecycleScope)
        binding.descriptionMatEt.afterTextChanges().onEach {
            it.editable?.toString()?.let {
                if (it.length <= TASK_DESCRIPTION_MAX_LENGTH) {
                    binding.descCounterTv.text =
                        getString(R.string.text_counter, it.length, TASK_DESCRIPTION_MAX_LENGTH)
                } else {
                    binding.descriptionMatEt.error = getString(R.string.description_limit)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun openEstimationTimePicker() {
        // Nothing opens unless the state is Success with both start and end set;
        // getTaskDurationUnit derives the picker's unit from that span.
        if (viewModel.currentState() is State.Success) {
            val state = viewModel.currentState() as State.Success
            if (state.endDateTime != null && state.startDateTime != null) {
                val units = getTaskDurationUnit(state.startDateTime, state.endDateTime)
                // The picked duration is returned under "EXPECTED_DURATION_KEY", and the subtitle
                // is left empty.
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalDurationPickerDialog(
                        units,
                        "EXPECTED_DURATION_KEY",
                        getString(R.string.expected_time),
                        ""
                    )
                )
            }
        }
    }

    override fun renderState(state: State) {
        when (state) {
            // Loading hides the form and shows the progress bar; Success does the reverse in
            // onSuccessState.
            State.Loading -> {
                onLoadingState()
            }

            is State.Success -> {
                onSuccessState(state)
            }
        }
    }

    private fun onLoadingState() {
        binding.loadingPb.visibility = View.VISIBLE
        binding.mainContentNsv.visibility = View.GONE
    }

    /**
     * Checks the chip for the given priority and records its id; any other priority leaves the
     * chips unchanged.
     */
    private fun setCheckedChip(priority: TaskPriority) {
        when (priority) {
            TaskPriority.LOW -> {
                binding.priorityLowMatChip.isChecked = true
                selectedPriorityType = binding.priorityLowMatChip.id
            }

            TaskPriority.NORMAL -> {
                binding.priorityNormalMatChip.isChecked = true
                selectedPriorityType = binding.priorityNormalMatChip.id
            }

            TaskPriority.HIGH -> {
                binding.priorityHighMatChip.isChecked = true
                selectedPriorityType = binding.priorityHighMatChip.id
            }

            else -> {}
        }
    }

    private fun onSuccessState(state: State.Success) {
        // The priority listeners are already set at this point, so checking a chip from code also
        // runs them.
        setCheckedChip(state.priority)
        binding.loadingPb.visibility = View.GONE
        binding.mainContentNsv.visibility = View.VISIBLE
        binding.startDateHintMatTv.text =
            getString(R.string.minimum_start_date, state.minimumStartTimeFromNow)

        // Text is only replaced when the state has a value; setText triggers the afterTextChanges
        // collectors, so the counters follow.
        state.title?.let { binding.taskTitleMatEt.setText(it) }
        state.desc?.let { binding.descriptionMatEt.setText(it) }

        binding.voicePlayerView.isVisible = state.recordViewVisibility
        // recordingView always gets the elapsed seconds, even when it is hidden.
        binding.recordingView.setSeconds(state.recordedTime)
        if (state.playRecordState != null) {
            binding.voicePlayerView.setAudioState(
                state.playRecordState.playingState,
                state.playRecordState.player
            )
        }
        // While recording, the recording view takes the place of the description counter and the
        // record button.
        binding.recordingView.isVisible = state.recordingVisibility
        binding.descCounterTv.isVisible = !state.recordingVisibility
        binding.recodeVoiceIv.isVisible = !state.recordingVisibility

        // An empty formatted string means the value is unset, so the placeholder is shown;
        // validateUI detects missing fields by comparing this text with the same placeholder.
        if (state.startDateTimeFormatted != "") {
            binding.startDateMatTv.text = state.startDateTimeFormatted
        } else {
            binding.startDateMatTv.text = getString(R.string.empty_date_time)
        }
        if (state.endDateTimeFormatted != "") {
            binding.endDateMatTv.text = state.endDateTimeFormatted
        } else {
            binding.endDateMatTv.text = getString(R.string.empty_date_time)
        }

        // expectedTime is a count of minutes, wrapped in TimeInMinutes and formatted by
        // timeConvert; null leaves the placeholder that validateUI checks.
        if (state.expectedTime != null) {
            binding.expectedTimeMatTv.text =
                requireContext().timeConvert(TimeInMinutes(state.expectedTime).minutes)
        } else {
            binding.expectedTimeMatTv.text = getString(R.string.empty_expected_time)
        }

        if (state.repeatEndDateTimeFormatted != "") {
            binding.repeatEndDateMatTv.text = state.repeatEndDateTimeFormatted
        } else {
            binding.repeatEndDateMatTv.text = getString(R.string.empty_date_time)
        }

        // Voice records are left out of the list but counted in the current total below, so a
        // saved record uses one slot. Example: two files plus one record show two items and a
        // count of 3.
        attachmentItemAdapter.submitList(state.attachmentsList.filter { !it.isRecord })
        binding.attachmentsCounterView.setLabel(getString(R.string.files))
        binding.attachmentsCounterView.setTotalCount(
            getString(
                R.string.number,
                state.attachmentsMaxCount
            )
        )
        binding.attachmentsCounterView.setCurrentCount(
            getString(
                R.string.number,
                state.attachmentsList.size
            )
        )
        binding.assigneesView.initView(state.assigneesList)
        // The count is both the plural selector and the format argument, so the right plural form
        // is used.
        binding.toDoListSLC.setSecondaryText(
            resources.getQuantityString(
                R.plurals.create_task_todo_list_count,
                state.toDoList.size,
                state.toDoList.size
            )
        )

        binding.typeDayMatChip.isEnabled = state.isDayEnabled
        binding.typeWeekMatChip.isEnabled = state.isWeekEnabled
        binding.typeMonthMatChip.isEnabled = state.isMonthEnabled
        binding.typeYearMatChip.isEnabled = state.isYearEnabled

        // With the year chip disabled, repeating is forced off: the switch is unchecked, which
        // dispatches ChangeRepeatState(false) through its listener, and the repeat date row is
        // hidden.
        if (!state.isYearEnabled) {
            binding.repeatSw.isEnabled = false
            binding.repeatSw.isChecked = false
            binding.repeatDateGroup.visibility = View.GONE
        } else {
            binding.repeatSw.isEnabled = true
            binding.repeatDateGroup.isVisible = state.isRepeat
        }
        // While resumed this check runs the chip group listener, which dispatches ChangeRepeatType
        // for the same id.
        binding.taskRepeatMatCg.check(state.selectedRepeatTypeResId)
        // Attaches the priority listeners again after setCheckedChip.
        addPriorityChangeListener()
    }

    override fun onEffect(effect: Effects) {
        when (effect) {
            Effects.NavigateUp -> {
                findNavController().navigateUp()
            }

            Effects.ShowStartTimePicker -> {
                showStartTimePicker()
            }

            Effects.ShowEndTimePicker -> {
                showEndTimePicker()
            }

            Effects.ShowAttachmentPicker -> {
                pickAttachments.launch("*/*")
            }

            is Effects.ShowToast -> {
                showToast(getString(effect.stringResource))
            }

            is Effects.ShowSnackBar -> {
                showSnackBar(getString(effect.stringResource, effect.formatArg))
            }

            is Effects.ShowDraftDialog -> {
                // The lambda after the labels saves the draft under args.draftTaskId with the
                // title and description carried by the effect; the trailing lambda goes through
                // onEffect to navigate up.
                Dialog.confirmationDialog(
                    requireContext(),
                    getString(R.string.save_as_draft_confirmation),
                    getString(R.string.save),
                    getString(R.string.discard),
                    {
                        viewModel.dispatch(
                            CreateTaskActions.SaveDraft(
                                args.draftTaskId.toLong(),
                                effect.title.toString(),
                                effect.description.toString()
                            )
                        )
                    }
                ) {
                    onEffect(Effects.NavigateUp)
                }
            }

            is Effects.InitPlayer -> binding.voicePlayerView.initPlayer(effect.player)
            else -> {}
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showSnackBar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    private fun onCreateTaskClicked() {
        val valid = validateUI()
        if (valid) {
            // A draftTaskId of 0 is the argument default and means no draft, so it is sent as
            // null. Example: 7 becomes 7L, 0 becomes null.
            val draftTaskId = if (args.draftTaskId != 0) args.draftTaskId.toLong() else null
            viewModel.dispatch(
                CreateTaskActions.SaveTaskClicked(
                    TaskTitle("${binding.taskTitleMatEt.text}"),
                    TaskDefinitionOfDone("${binding.definitionOfDoneMatEt.text}"),
                    TaskDescription("${binding.descriptionMatEt.text}"),
                    draftTaskId
                )
            )
        }
    }

    private fun saveRecord() {
        viewModel.saveRecord()
    }

    override fun onStop() {
        // Hides the keyboard so it does not stay open after the screen leaves the foreground.
        requireView().hideSoftInput()
        super.onStop()
    }

    private fun onBackClicked() {
        requireView().hideSoftInput()
        // The current title and description go to the view model; a ShowDraftDialog effect carries
        // them back for SaveDraft.
        viewModel.dispatch(
            CreateTaskActions.BackPressed(
                binding.taskTitleMatEt.text,
                binding.descriptionMatEt.text
            )
        )
    }

    private fun addAssignees() {
        (currentState() as? State.Success)?.apply {
            findNavController().safeNavigate(
                CreateTaskFragmentDirections.actionGlobalSelectEmployeesFragment(
                    assigneesListIds.toIntArray(),
                    SelectEmployeesConfigurations.MULTI_SELECTION,
                    viewModel.communicationKey,
                    getString(R.string.select_employees)
                )
            )
        }
    }

    private fun validateUI(): Boolean {
        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time. Apart from the repeat check, they read the shown text and compare it with the
        // placeholders that onSuccessState shows for missing values. Example: a title of three
        // spaces trims to empty, so the field gets an error and focus.
        return if (
            "${binding.taskTitleMatEt.text}".trim().isEmpty()
        ) {
            binding.taskTitleMatEt.error = getString(R.string.task_title_text)
            binding.taskTitleMatEt.requestFocus()
            false
        } else if (binding.startDateMatTv.text.toString() == getString(R.string.empty_date_time)) {
            showSnackBar(getString(R.string.task_start_date_required))
            false
        } else if (binding.endDateMatTv.text.toString() == getString(R.string.empty_date_time)) {
            showSnackBar(getString(R.string.task_end_date_is_required))
            false
        } else if (binding.assigneesView.assigneesList.isEmpty()) {
            showSnackBar(getString(R.string.please_assign_employee))
            false
        } else if (binding.expectedTimeMatTv.text.toString() == getString(R.string.empty_expected_time)) {
            showSnackBar(getString(R.string.task_expected_time_is_required))
            false
        } else if (((currentState() as? State.Success)?.isRepeat == true) && (binding.repeatEndDateMatTv.text.toString() == getString(
                R.string.empty_date_time
            ))
        ) {
            showSnackBar(getString(R.string.task_repeat_end_date_required))
            false
        } else {
            // The "creating task" toast is shown before onCreateTaskClicked dispatches the save.
            Toast.makeText(
                requireContext(),
                getString(R.string.creating_task),
                Toast.LENGTH_LONG
            ).show()
            true
        }
    }

    internal fun onAttachmentDeleted(attachment: Attachment) {
        viewModel.dispatch(CreateTaskActions.DeleteAttachment(attachment))
    }

    private fun showStartDatePickerDialog() {
        val today = LocalDate.now()
        // Today's date in the device zone is taken at midnight UTC, since the date picker works
        // with UTC epoch milliseconds.
        val selectedDate =
            today.atStartOfDay(ZoneId.ofOffset("UTC", ZoneOffset.UTC)) // beginning of day

        val constraints = CalendarConstraints.Builder()

        // The same instant is the calendar start, the lower bound of the validator and the default
        // selection, so only today and later can be picked.
        constraints.setStart(selectedDate.toInstant().toEpochMilli())
        constraints.setValidator(
            DateValidatorPointForward.from(
                selectedDate.toInstant().toEpochMilli()
            )
        )

        val picker = MaterialDatePicker.Builder.datePicker().apply {
            this.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            this.setSelection(selectedDate.toInstant().toEpochMilli())
            this.setCalendarConstraints(constraints.build())
            this.setTitleText(R.string.select_date)
        }.build()

        picker.show(parentFragmentManager, "start_date_picker_tag")
        // The listener goes on this new instance; if the fragment is recreated,
        // restoreStartPickers adds it again.
        picker.addOnPositiveButtonClickListener(onStartDatePicked)
    }

    private fun showStartTimePicker() {
        // The default is ten minutes from now; LocalTime wraps past midnight, so 23:55 becomes
        // 00:05.
        val startTime =
            LocalTime.now().plusMinutes(10L)

        val picker = MaterialTimePicker.Builder().setTimeFormat(
            TimeFormat.CLOCK_12H
        ).setHour(startTime.hour).setMinute(startTime.minute).build()

        // showNow commits at once, so the lookup by tag below finds the picker right away and its
        // header can be retitled.
        picker.showNow(parentFragmentManager, "start_time_picker_tag")
        picker.addOnPositiveButtonClickListener {
            viewModel.dispatch(
                CreateTaskActions.SetStartTime(
                    picker.hour,
                    picker.minute
                )
            )
        }
        (parentFragmentManager.findFragmentByTag("start_time_picker_tag") as? MaterialTimePicker)?.view?.rootView?.findViewById<TextView>(
            R.id.header_title
        )?.text = getString(R.string.select_time)
    }

    private fun showEndDatePickerDialog() {
        val state = currentState()
        if (state is State.Success) {
            val minEndDateTime = state.minimumEndDateTime
            // Without a minimum end date-time the user is told to set the start date first, and no
            // picker opens.
            if (minEndDateTime == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.task_start_date_required),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            val minDate = minEndDateTime.toLocalDate()

            val selectedDate =
                minDate.atStartOfDay(ZoneId.ofOffset("UTC", ZoneOffset.UTC)) // beginning of day

            val constraints = CalendarConstraints.Builder()

            constraints.setStart(selectedDate.toInstant().toEpochMilli())
            // The calendar ends five years after that day, and the validator gets the same two
            // bounds.
            constraints.setEnd(selectedDate.plusYears(5).toInstant().toEpochMilli())
            constraints.setValidator(
                DateValidatorPointForwardRange(
                    selectedDate.toInstant().toEpochMilli(),
                    selectedDate.plusYears(5).toInstant().toEpochMilli()
                )
            )

            val picker = MaterialDatePicker.Builder.datePicker().apply {
                this.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                this.setSelection(selectedDate.toInstant().toEpochMilli())
                this.setCalendarConstraints(constraints.build())
                this.setTitleText(R.string.select_date)
            }.build()

            picker.show(parentFragmentManager, "end_date_picker_tag")
            picker.addOnPositiveButtonClickListener(onEndDatePicked)
        }
    }

    private fun showEndTimePicker() {
        val state = currentState()
        if (state is State.Success) {
            val minEndDateTime = state.minimumEndDateTime

            // The end time picker opens at the time of day of the minimum end date-time.
            val endTime =
                minEndDateTime?.toLocalTime()!!

            val picker = MaterialTimePicker.Builder().setTimeFormat(
                TimeFormat.CLOCK_12H
            ).setHour(endTime.hour).setMinute(endTime.minute).build()

            picker.showNow(parentFragmentManager, "end_time_picker_tag")
            picker.addOnPositiveButtonClickListener {
                viewModel.dispatch(
                    CreateTaskActions.SetEndTime(
                        picker.hour,
                        picker.minute
                    )
                )
            }
            (parentFragmentManager.findFragmentByTag("end_time_picker_tag") as? MaterialTimePicker)?.view?.rootView?.findViewById<TextView>(
                R.id.header_title
            )?.text = getString(R.string.select_time)
        }
    }

    private fun showRepeatEndDatePickerDialog() {
        val state = currentState()
        if (state is State.Success) {
            val minRepeatEndTime = state.minimumRepeatEndDateTime

            // Without a minimum repeat end the user is told the end date is needed, and no picker
            // opens.
            if (minRepeatEndTime == null) {
                showToast(getString(R.string.task_end_date_is_required))
                return
            }
            val minDate = minRepeatEndTime.toLocalDate()

            val selectedDate =
                minDate.atStartOfDay(ZoneId.ofOffset("UTC", ZoneOffset.UTC)) // beginning of day

            val constraints = CalendarConstraints.Builder()

            constraints.setStart(selectedDate.toInstant().toEpochMilli())
            // As for the end date, the calendar runs from the minimum day to five years later.
            constraints.setEnd(selectedDate.plusYears(5).toInstant().toEpochMilli())
            // The validator follows the repeat type: DAILY allows any day from the minimum; WEEKLY
            // needs both validators in allOf to accept a day; MONTHLY and YEARLY use their own
            // validators from the minimum; NOT_REPEATED adds none, leaving only the calendar
            // bounds.
            val validator = when (state.repeatType) {
                TaskRepetitionType.DAILY -> {
                    DateValidatorPointForward.from(selectedDate.toInstant().toEpochMilli())
                }

                TaskRepetitionType.WEEKLY -> {
                    CompositeDateValidator.allOf(
                        listOf(
                            DateValidatorPointForward.from(selectedDate.toInstant().toEpochMilli()),
                            DateValidatorWeekly(selectedDate.toInstant().toEpochMilli())
                        )
                    )
                }

                TaskRepetitionType.MONTHLY -> {
                    DateValidatorMonthly(selectedDate.toInstant().toEpochMilli())
                }

                TaskRepetitionType.YEARLY -> {
                    DateValidatorYearly(selectedDate.toInstant().toEpochMilli())
                }

                TaskRepetitionType.NOT_REPEATED -> null
            }

            if (validator != null) {
                constraints.setValidator(validator)
            }
            val picker = MaterialDatePicker.Builder.datePicker().apply {
                this.setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                this.setSelection(selectedDate.toInstant().toEpochMilli())
                this.setCalendarConstraints(constraints.build())
                this.setTitleText(R.string.select_date)
            }.build()

            picker.show(parentFragmentManager, "repeat_end_date_picker_tag")
            picker.addOnPositiveButtonClickListener(onRepeatEndDatePicked)
        }
    }
}

private const val startDatePickerTag = "start_date_picker_tag"

private const val endDatePickerTag = "end_date_picker_tag"

private const val startTimePickerTag = "start_time_picker_tag"

private const val endTimePickerTag = "end_time_picker_tag"

private const val repeatEndDatePickerTag = "repeat_end_date_picker_tag"
