/*
 * Creates an empty, uniquely named JPEG file in the app's external pictures directory. A
 * second-resolution timestamp forms the prefix, and createTempFile adds random characters so that
 * two calls within the same second do not collide.
 */
package com.ixvolin.taskedin.presentation

import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Fragment.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg", /* suffix */
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)/* directory */
    )
}
