/*
 * Converts the task request details screen's three arguments between an Android Bundle and a typed
 * object. toBundle writes each value under a string key, and fromBundle reads the same keys back.
 * fromBundle throws IllegalArgumentException when any key is absent.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * taskTitle must be non-null, while notificationId may be null; fromBundle enforces the same split
 * when reading.
 */
data class TaskRequestDetailsFragmentArgs(
    val taskId: Int,
    val taskTitle: String,
    val notificationId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        // A null notificationId is still stored under its key, so containsKey finds it when the
        // bundle is read back.
        result.putString("notificationId", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskRequestDetailsFragmentArgs {
            bundle.classLoader = TaskRequestDetailsFragmentArgs::class.java.classLoader
            val __taskId : Int
            // The containsKey check matters because getInt returns 0 for an absent key, so a
            // missing taskId would otherwise pass silently as 0.
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getInt("taskId")
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            val __taskTitle : String?
            if (bundle.containsKey("taskTitle")) {
                __taskTitle = bundle.getString("taskTitle")
                // A key that is present but holds null is rejected just like a missing one, so
                // taskTitle can never be null.
                if (__taskTitle == null) {
                    throw IllegalArgumentException("Argument \"taskTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskTitle\" is missing and does not have an android:defaultValue")
            }
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getString("notificationId")
            } else {
                // The key must exist even though its value may be null; a bundle holding only
                // taskId and taskTitle throws here.
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            return TaskRequestDetailsFragmentArgs(__taskId, __taskTitle, __notificationId)
        }
    }
}
