/*
 * Records a voice note for a new task into the app's external cache and plays it back, reporting
 * each step to the state machine through dispatch. startRecording creates a file named from the
 * task UUID and a timestamp, exposes it through a FileProvider URI and starts a MediaRecorder,
 * while the countdown timer dispatches elapsed time once a second. saveRecord stops the recorder
 * and builds a MediaPlayer on that URI; cancelRecord stops it and deletes the file instead.
 * recorder, recordFile, recordUri and player are shared by all of these. player is lateinit, so
 * deleteRecord and playPause need a prior saveRecord.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer

import androidx.core.content.FileProvider

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.CancelRecordingEvent
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.DeleteRecordEvent
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.InitPlayer
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.PlayRecord
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.SaveRecordEvent
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.StopRecord
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.UpdateRecordTimer
import com.ixvolin.taskedin.presentation.screens.createTask.models.Effects
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

import java.io.File
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class CreateTaskViewModel(private val context: Context, machine: CreateTaskStateMachine) : StateViewModel<State, CreateTaskActions, Effects>(machine) {

    /**
     * Countdown length of 30 minutes: 1000 * 60 * 30 = 1,800,000 ms.
     */
    val time = 1000L * 60 * 30
    /**
     * Milliseconds recorded so far. onTick dispatches the value before adding 1000, so the first
     * tick reports 0 and the second reports 1000.
     */
    var recordedTime: Long = 0

    lateinit var player: MediaPlayer
    private val taskUuid: String = UUID.randomUUID().toString()
    private var recordFile: File? = null
    var recordUri: Uri? = null
    var recorder: MediaRecorder? = null
    private val recordDir: File

    /**
     * onFinish runs both when the 30 minutes run out and when stopRecording calls it directly, so
     * it resets the counter in either case.
     */
    val timer = object : CountDownTimer(time, 1000) {
        override fun onTick(seconds: Long) {
            dispatch(UpdateRecordTimer(recordedTime))
            recordedTime += 1000
        }

        override fun onFinish() {
            recordedTime = 0
            // When reached through stopRecording the recorder is already null, so this only stops
            // a recording when the countdown itself expires.
            recorder?.let {
                it.stop()
                it.release()
            }
            recorder = null
        }
    }

    init {
        // Notification channels exist only from API 26, so older devices skip the registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "createTaskChannel"
            val channel = NotificationChannel(
                channelId,
                "createTaskChannel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE))
                    as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        recordDir = File(context.externalCacheDir, "records")
    }

    /**
     * Returns false and changes nothing while a recorder already exists, so a repeated call does
     * not start a second recording. If prepare or start throws, the recorder is released and set
     * to null so a later call can retry, but recordFile and recordUri keep the new values.
     */
    fun startRecording(): Boolean {
        if (recorder == null) {
            val fileName =
                taskUuid + "_" + DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss",
                    Locale.US).format(LocalDateTime.now()) + ".mp3"

            if (!recordDir.exists()) {
                recordDir.mkdir()
            }

            recordFile = File(recordDir, fileName)

            //достаем uri для записи потом будем тоже через него воспроизводить
            recordUri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", recordFile!!
            )


            //настраиваем recorder
            recorder = MediaRecorder()
            // MediaRecorder needs the source, then the format and encoder, then the output file,
            // all before prepare; the container is MPEG-4 with AAC audio whatever the file
            // extension.
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder?.setOutputFile(recordFile!!.path)

            try {
                recorder?.prepare()

                recorder?.start()
            } catch (e: Exception) {
                recorder?.release()
                recorder = null
                throw e
            }
            return true
        }
        return false
    }


    /**
     * Stops playback and leaves the file on disk; it throws if saveRecord never ran, because
     * player is lateinit.
     */
    fun deleteRecord() {
        player.stop()
        dispatch(DeleteRecordEvent)
    }


    /**
     * Clearing recordUri means a later initPlayer would fail on its non-null assertion until a new
     * recording sets it.
     */
    fun cancelRecord() {
        dispatch(CancelRecordingEvent)
        stopRecording()
        if (recordFile != null) {
            recordFile!!.delete()
        }
        recordFile = null
        recordUri = null
    }

    /**
     * The recorder must be stopped first so the file is finished before the player opens it
     * through recordUri.
     */
    fun saveRecord() {
        stopRecording()
        initPlayer()
        dispatch(SaveRecordEvent(recordUri = recordUri, player = player))
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so it is called by hand to reset recordedTime.
     */
    private fun stopRecording() {
        if (recorder != null) {
            recorder?.stop()
            recorder?.release()
        }
        recorder = null
        timer.cancel()
        timer.onFinish()

    }

    /**
     * Any earlier player is released before a new one replaces it. If opening or preparing throws
     * IOException, InitPlayer is still dispatched with that player.
     */
    private fun initPlayer() {
        val uri = recordUri!!


        if (::player.isInitialized) {
            player.release()
        }
        player = MediaPlayer()
        try {
            val pdf = context.contentResolver.openFileDescriptor(uri, "r")
            // use closes the descriptor once setDataSource returns.
            pdf.use { player.setDataSource(it?.fileDescriptor) }
            // When playback reaches the end, StopRecord is dispatched so the state shows it as
            // paused.
            player.setOnCompletionListener {
                dispatch(StopRecord(it))
            }
            player.prepare()
        } catch (e: IOException) {
        }
        dispatch(InitPlayer(player))
    }

    private fun play() {
        player.start()

    }

    private fun pause() {
        player.pause()
    }

    /**
     * Toggles on isPlaying. Pausing dispatches before pausing, while playing starts the player
     * before dispatching PlayRecord.
     */
    fun playPause() {

        if (player.isPlaying) {

            dispatch(StopRecord(player))
            pause()
        } else {
            play()
            dispatch(
                PlayRecord(
                    player
                )
            )
        }
    }

    /**
     * Releases a recorder still running and the player when the screen goes away. The timer is
     * not touched here.
     */
    override fun onCleared() {
        super.onCleared()
        recorder?.release()
        if (::player.isInitialized) {
            player.release()
        }
    }
}
