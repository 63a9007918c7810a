package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import androidx.core.content.FileProvider
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.Room
import com.chat.core.entities.UserIndication
import com.chat.core.entities.UserPresence
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.getPrettyDate
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class ChatStateMachine(
    private val roomId: String,
    private val receiptUserId: String?,
    private val context: Context,
    private val userManager: IUserManager,
    private val roomManager: IRoomManager,
    private val communicationFlow: Communication
) :
    StateMachine<ChatState, BaseChatAction, BaseChatEffect>(ChatState()) {

    private var recordFile: File? = null
    var recordUri: Uri? = null

    private var recorder: MediaRecorder? = null
    private val recordDir = File(context.filesDir, "records")
    private val loadMoreChannel = Channel<Boolean>(Channel.CONFLATED)
    /**
     * The channel is conflated, so load requests that arrive while one is pending merge into one.
     * transformLatest cancels the running room-content collection each time a request arrives and
     * starts a new one. consumeAsFlow allows only one collection, and collecting this flow a
     * second time throws IllegalStateException.
     */
    private val messagesFlow: Flow<Pair<List<UiMessage>, Boolean>> = loadMoreChannel.consumeAsFlow()
        .transformLatest {
            emitAll(
                roomManager
                    .getRoomContentByRoomIdFlow(roomId, 10)
            )
        }
        .map { chatMessages ->
            val uiMessages =
                createUiMessages(
                    chatMessages.first,
                    context = context,
                    myId = userManager.getCurrentUser().id
                )
            // The second value of the pair is passed on unchanged and becomes continueGetMessages
            // in the state.
            uiMessages.toList() to chatMessages.second
        }
        .flowOn(Dispatchers.Default)

    init {
        spec {
            inState<ChatState> {
                // Sends the first load request when the state is entered, so messages load without
                // any action from the UI.
                onEnter { _, _ ->
                    loadMoreChannel.send(true)
                }
                // Each page replaces the whole message list; it is not appended to the previous
                // one.
                collectWhileInState(messagesFlow) { (messages, continueGetMessages), _, setState ->
                    setState {
                        it.copy(messages = messages, continueGetMessages = continueGetMessages)
                    }
                }
                on<BaseChatAction.LoadMoreMessages> { _, _, _ ->
                    loadMoreChannel.trySend(true)
                }
                on<BaseChatAction.InitPlayer> { action, getState, setState ->
                    onInitPlayer(action, getState, setState)
                }
                on<BaseChatAction.PlayRecord> { action, getState, setState ->
                    onPlayRecord(action, getState, setState)
                }
                on<BaseChatAction.StopRecord> { action, getState, setState ->
                    onStopRecord(action, getState, setState)
                }
                on<BaseChatAction.ResetPlayer> { action, getState, setState ->
                    onResetPlayer(action, getState, setState)
                }
            }
        }
    }

    private suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        dispatchEffect(BaseChatEffect.PlayRecordAfterDownload(value))
    }

    private suspend fun onInitPlayer(
        action: BaseChatAction.InitPlayer,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        dispatchEffect(BaseChatEffect.InitPlayer(action.player))
    }

    private suspend fun onPlayRecord(
        action: BaseChatAction.PlayRecord,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        val state = getState()
        // action.position must be a valid index into the current messages. If it is not a record
        // message, the state is left unchanged.
        val message = state.messages[action.position]
        if (message is UiRecordMessage) {
            val newMessages = state.messages.toMutableList()
            newMessages[action.position] = (newMessages[action.position] as UiRecordMessage).copy(
                playRecordState = PlayRecordState(
                    playingState = PlayingState.Play,
                    player = action.player
                )
            )
            // The new list is built from the snapshot read above, so only the entry at
            // action.position differs from it.
            setState { state.copy(messages = newMessages) }
        }
    }

    private suspend fun onStopRecord(
        action: BaseChatAction.StopRecord,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        val state = getState()
        val message = state.messages[action.position]
        if (message is UiRecordMessage) {
            val newMessages = state.messages.toMutableList()
            newMessages[action.position] =
                (newMessages[action.position] as UiRecordMessage).copy(
                    playRecordState = PlayRecordState(
                        playingState = PlayingState.Pause,
                        player = action.player
                    )
                )
            setState { state.copy(messages = newMessages) }
        }
    }


    private suspend fun onResetPlayer(
        action: BaseChatAction.ResetPlayer,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        val state = getState()
        val message = state.messages[action.position]
        if (message is UiRecordMessage) {
            val newMessages = state.messages.toMutableList()
            newMessages[action.position] = (newMessages[action.position] as UiRecordMessage).copy(
                playRecordState = null
            )
            // A null playRecordState takes the message back to having no player at all, which is
            // not the same as Pause.
            setState { state.copy(messages = newMessages) }
        }
    }

    private fun getRoomDetailsFlow(): Flow<Room> =
        flow { emit(userManager.getCurrentUser().id) }
            .flatMapLatest { currentUserId ->
                roomManager.getRoomDetailsFlow(roomId, currentUserId)
            }

    private suspend fun onUserPresence(
        presence: UserPresence,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        when (presence) {
            UserPresence.Online -> setState { currentState ->
                currentState.copy(userStatus = context.getString(R.string.online))
            }
            is UserPresence.LastSeen -> setState { currentState ->
                currentState.copy(
                    userStatus = context.getString(R.string.last_seen) + " " +
                        getPrettyDate(presence.timeStamp, true, context)
                )
            }
            UserPresence.Undefined -> setState { currentState ->
                currentState.copy(userStatus = "")
            }
            else -> Unit
        }
    }

    private suspend fun onIndications(
        indication: UserIndication?,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        indication?.let {
            setState { currentState -> currentState.copy(indication = it) }
        }
    }

    /**
     * The timer runs for 30 minutes (1,800,000 ms).
     */
    val time: Long = 1800000

    var recordedTime: Long = 0

    // Counts the elapsed recording time in one-second steps.
    private val timer: CountDownTimer = object : CountDownTimer(time, 1000) {
        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
            // recordedTime counts milliseconds, so five ticks give 5000.
            recordedTime += 1000
        }

    }

    @Suppress("DEPRECATION")
    fun startRecording() {
        // Returns early while a recorder exists, so a second call cannot start a parallel
        // recording.
        if (recorder == null) {
            timer.start()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val fileName = "record_$timeStamp.mp3"
            if (!recordDir.exists()) {
                recordDir.mkdir()
            }
            recordFile = File(recordDir, fileName)
            // The authority must match a FileProvider declared for this package. getUriForFile
            // throws if recordDir is not one of its configured paths.
            recordUri = FileProvider.getUriForFile(context,
                context.packageName + ".provider",
                recordFile!!
            )
            recorder = MediaRecorder()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordFile?.path)
                // If prepare or start fails, the error is only printed and recorder stays set. The
                // next stopRecording then clears it.
                try {
                    prepare()
                    start()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The file and URI are removed whether or not the stop succeeded.
     */
    fun cancelRecord() {
        stopRecording()
        recordFile?.delete()
        recordFile = null
        recordUri = null
    }

    @Suppress("DEPRECATION")
    fun stopRecording(): Boolean {
        // The elapsed time is reset before stopping, so it reads 0 as soon as this is called.
        recordedTime = 0L
        timer.cancel()
        return try {
            recordedTime = 0L
            recorder?.apply {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded,
                // for example right after start. That case lands in the catch block.
                stop()
                release()
            }
            recorder = null
            // Also returns true when no recorder exists.
            true
        } catch (e: Exception) {
            // A failed stop discards the partial file and its URI, so a sender cannot pick up a
            // broken recording.
            recorder = null
            recordFile?.delete()
            recordFile = null
            recordUri = null
            false
        }
    }

    override fun clear(state: ChatState) {
        super.clear(state)
        // Releases the recorder if a recording is still open when the machine is cleared.
        recorder?.release()
    }
}
