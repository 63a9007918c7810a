/*
 * Holds the downloader dialog's four navigation arguments and converts them to and from a Bundle
 * whose keys are the property names. toBundle writes every field. fromBundle requires the three
 * strings to be present and non-null and throws IllegalArgumentException otherwise. When
 * openDownloadedFile is absent, fromBundle falls back to true, which is the same default the
 * constructor uses.
 */
package com.ixvolin.taskedin.presentation.downloader

import android.os.Bundle
import androidx.navigation.NavArgs

data class DownloaderFragmentArgs(
    val documentUrl: String,
    val filePath: String,
    val loadingMessage: String,
    val openDownloadedFile: Boolean = true
) : NavArgs {
    /**
     * Writes all four fields under their property names, so a bundle built here always passes
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentUrl", this.documentUrl)
        result.putString("filePath", this.filePath)
        result.putString("loadingMessage", this.loadingMessage)
        result.putBoolean("openDownloadedFile", this.openDownloadedFile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloaderFragmentArgs {
            // Sets this class's loader on the bundle before any values are read from it.
            bundle.classLoader = DownloaderFragmentArgs::class.java.classLoader
            val __documentUrl: String?
            if (bundle.containsKey("documentUrl")) {
                __documentUrl = bundle.getString("documentUrl")
                // A key that is present but holds null is rejected just like a missing key.
                if (__documentUrl == null) {
                    throw IllegalArgumentException("Argument \"documentUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentUrl\" is missing and does not have an android:defaultValue")
            }
            val __filePath: String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            val __loadingMessage: String?
            if (bundle.containsKey("loadingMessage")) {
                __loadingMessage = bundle.getString("loadingMessage")
                if (__loadingMessage == null) {
                    throw IllegalArgumentException("Argument \"loadingMessage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loadingMessage\" is missing and does not have an android:defaultValue")
            }
            // Only this argument is optional. A missing key yields true, so by default the file is
            // opened after download.
            val __openDownloadedFile: Boolean = if (bundle.containsKey("openDownloadedFile")) {
                bundle.getBoolean("openDownloadedFile")
            } else {
                true
            }
            return DownloaderFragmentArgs(__documentUrl, __filePath, __loadingMessage,
                    __openDownloadedFile)
        }
    }
}
