/*
 * Carries VideoFragment's single argument, videoUrl, in a Bundle under the key "videoUrl".
 * toBundle and fromBundle use the same key, so a round trip yields an equal object.
 */
package com.ixvolin.taskedin.presentation.chat.ui.playingVideo

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoFragmentArgs(
    val videoUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoUrl", this.videoUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this app's
            // classes.
            bundle.setClassLoader(VideoFragmentArgs::class.java.classLoader)
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            return VideoFragmentArgs(__videoUrl)
        }
    }
}
