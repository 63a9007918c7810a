package com.ixvolin.taskedin.testing

import android.media.MediaRecorder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The device's microphone: Robolectric's MediaRecorder keeps its settings but writes nothing, while
 * a device's writes what it hears to the output file. Here it writes [HEARD] when recording starts.
 * Used through @Config(shadows = [ShadowMicrophone::class]).
 */
@Implements(MediaRecorder::class)
class ShadowMicrophone : ShadowMediaRecorder() {
    @Implementation
    override fun start() {
        super.start()
        File(outputPath).writeBytes(HEARD)
    }

    companion object {
        /** What the microphone hears: the bytes of a recording. */
        val HEARD: ByteArray = "ftypM4A voice record".toByteArray()
    }
}
