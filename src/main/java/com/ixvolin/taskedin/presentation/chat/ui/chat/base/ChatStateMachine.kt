/*
 * Runs the state of a chat screen: playback of voice messages, the peer's presence and typing
 * indications, paged message loading, and recording of new voice notes. The on* handlers read the
 * current ChatState through getState and publish a copied list with one entry replaced through
 * setState, so the old state is never changed in place. Recording shares recorder, recordFile,
 * recordUri, timer and recordedTime: startRecording fills them, and stopRecording or cancelRecord
 * must follow to end the capture. clear releases any recorder still held when the machine is torn
 * down.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ChatStateMachine(
    internal val roomId: String,
    internal val receiptUserId: String?,
    internal val context: Context,
    internal val userManager: IUserManager,
    internal val roomManager: IRoomManager,
    internal val communicationFlow: Communication
) :
    StateMachine<ChatState, BaseChatAction, BaseChatEffect>(ChatState()) {

    /**
     * recordFile and recordUri name the latest recording; a successful stopRecording keeps them so
     * the file can still be sent, while cancelRecord or a failed stop clears them.
     */
    private var recordFile: File? = null
    var recordUri: Uri? = null

    /**
     * A non-null recorder marks a capture in progress, and startRecording does nothing while it is
     * set.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Recordings go under the app's private files directory, which is created on the first
     * recording.
     */
    private val recordDir = File(context.filesDir, "records")
    internal val loadMoreChannel = Channel<Boolean>(Channel.CONFLATED)
    /**
     * The channel is conflated, so load requests that arrive while one is pending merge into one.
     * transformLatest cancels the running page collection each time a request arrives and starts
     * the next, larger page. consumeAsFlow allows only one collection, and collecting this flow a
     * second time throws IllegalStateException.
     */
    internal val messagesFlow: Flow<Pair<List<UiMessage>, Boolean>> = MessagesMapFlow(
        loadMoreChannel.consumeAsFlow()
            .transformLatest { LoadMessagesLambda(this@ChatStateMachine)(this, it) },
        this
    ).flowOn(Dispatchers.Default)

    init {
        spec(ChatStateMachineBuilder(this))
    }

    /**
     * Forwards the downloaded uri as a PlayRecordAfterDownload effect and leaves the state as it
     * is.
     */
    internal suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        dispatchEffect(BaseChatEffect.PlayRecordAfterDownload(value))
    }

    internal suspend fun onInitPlayer(
        action: BaseChatAction.InitPlayer,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        dispatchEffect(BaseChatEffect.InitPlayer(action.player))
    }

    /**
     * action.position indexes state.messages directly, so a stale position throws
     * IndexOutOfBoundsException. Non-record messages are ignored. For example, a record at
     * position 3 is replaced by a copy whose playRecordState is Play with the given player.
     */
    internal suspend fun onPlayRecord(
        action: BaseChatAction.PlayRecord,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        val state = getState()
        val message = state.messages[action.position]
        if (message is UiRecordMessage) {
            val newMessages = state.messages.toMutableList()
            newMessages[action.position] = (newMessages[action.position] as UiRecordMessage).copy(
                playRecordState = PlayRecordState(
                    playingState = PlayingState.Play,
                    player = action.player
                )
            )
            setState { state.copy(messages = newMessages) }
        }
    }

    /**
     * Marks the record as Pause but keeps the player, so the same player can resume it.
     */
    internal suspend fun onStopRecord(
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


    /**
     * Setting playRecordState to null removes both the playing state and the player reference for
     * that message.
     */
    internal suspend fun onResetPlayer(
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
            setState { state.copy(messages = newMessages) }
        }
    }

    /**
     * Each access builds a new cold flow that fetches the current user id once and then hands it
     * to RoomDetailsFlatMapLatest.
     */
    internal val roomDetailsFlow: Flow<Room>
        get() = flow { emit(userManager.getCurrentUser().id) }
            .transformLatest { currentUserId ->
                RoomDetailsFlatMapLatest(this@ChatStateMachine)(this, currentUserId)
            }

    internal suspend fun onUserPresence(
        presence: UserPresence,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        // LastSeen text is the last_seen string, a space, then the pretty-printed timestamp.
        // Undefined clears the text, and any other presence leaves the state unchanged.
        when (presence) {
            UserPresence.Online -> setState { currentState ->
                currentState.copy(userPresenceText = context.getString(R.string.online))
            }
            is UserPresence.LastSeen -> setState { currentState ->
                currentState.copy(
                    userPresenceText = context.getString(R.string.last_seen) + " " +
                        getPrettyDate(presence.timeStamp, true, context)
                )
            }
            UserPresence.Undefined -> setState { currentState ->
                currentState.copy(userPresenceText = "")
            }
            else -> Unit
        }
    }

    internal suspend fun onIndications(
        indication: UserIndication?,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        // A null indication keeps whatever indication the state already holds.
        indication?.let {
            setState { currentState -> currentState.copy(indication = it) }
        }
    }

    /**
     * 1,800,000 ms is 30 minutes, the span the counting timer runs.
     */
    val time: Long = 1800000

    /**
     * recordedTime grows by 1000 on each timer tick. Once the timer ends after 30 minutes it stops
     * growing, even if the recorder is still running.
     */
    var recordedTime: Long = 0

    // Counts the elapsed recording time in one-second steps.
    private val timer: CountDownTimer = object : CountDownTimer(time, 1000) {
        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
            recordedTime += 1000
        }

    }

    @Suppress("DEPRECATION")
    fun startRecording() {
        if (recorder == null) {
            timer.start()
            // The second-resolution timestamp gives each recording a distinct file name.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val fileName = "record_$timeStamp.mp3"
            if (!recordDir.exists()) {
                recordDir.mkdir()
            }
            recordFile = File(recordDir, fileName)
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            recordUri = FileProvider.getUriForFile(context,
                context.packageName + ".provider",
                recordFile!!
            )
            // The MediaRecorder setters must run in this order, source, format, encoder, then
            // file, before prepare and start.
            recorder = MediaRecorder()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordFile?.path)
                // If prepare or start fails, the error is only printed, and recorder stays
                // non-null while the timer keeps running. The next stopRecording then fails inside
                // stop and cleans up.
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
     * The file and uri are dropped whether or not stopRecording succeeded.
     */
    fun cancelRecord() {
        stopRecording()
        recordFile?.delete()
        recordFile = null
        recordUri = null
    }

    @Suppress("DEPRECATION")
    fun stopRecording(): Boolean {
        // recordedTime is reset first, so callers must read it before calling stopRecording.
        recordedTime = 0L
        timer.cancel()
        return try {
            recordedTime = 0L
            recorder?.apply {
                stop()
                release()
            }
            recorder = null
            true
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            recordFile?.delete()
            recordFile = null
            recordUri = null
            false
        }
    }

    /**
     * The recorder is released here but the field is not set to null.
     */
    override fun clear(state: ChatState) {
        super.clear(state)
        recorder?.release()
    }
}
