/*
 * Converts the reject dialog's three navigation arguments between a typed object and a Bundle,
 * using the keys taskId, taskTitle and requestKey. toBundle writes them, and fromBundle reads them
 * back. fromBundle throws IllegalArgumentException for any missing key or null string, so every
 * instance it builds holds all three values.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks

import android.os.Bundle
import androidx.navigation.NavArgs

data class RejectTaskRequestDialogArgs(
    val taskId: Int,
    val taskTitle: String,
    val requestKey: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        /**
         * JvmStatic exposes fromBundle as a static Java method, which is how the navArgs delegate
         * finds it.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RejectTaskRequestDialogArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents.
            bundle.classLoader = RejectTaskRequestDialogArgs::class.java.classLoader
            val __taskId: Int
            // Presence is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as task 0.
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getInt("taskId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }

            val __taskTitle: String?
            if (bundle.containsKey("taskTitle")) {
                __taskTitle = bundle.getString("taskTitle")
                // A key can exist with a stored null value, so its presence alone does not prove
                // there is a usable string.
                if (__taskTitle == null) {
                    throw IllegalArgumentException("Argument \"taskTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"taskTitle\" is missing and does not have an android:defaultValue")
            }

            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return RejectTaskRequestDialogArgs(__taskId, __taskTitle, __requestKey)
        }
    }
}
