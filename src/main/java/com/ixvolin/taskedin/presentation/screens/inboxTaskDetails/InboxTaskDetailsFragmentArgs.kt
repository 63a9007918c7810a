/*
 * Moves the inbox task details screen's navigation arguments into and out of an Android Bundle.
 * toBundle writes each property under a key named after it, and fromBundle reads the same keys
 * back, so the key strings in both methods must match. fromBundle needs every key to be present
 * and throws IllegalArgumentException otherwise.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class InboxTaskDetailsFragmentArgs(
    val taskId: String,
    val taskTitle: String,
    val notificationId: String?,
    val havePermissionToEdit: Boolean,
    val taskGroupId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        // notificationId may be null, and putString still stores the key in that case, so
        // fromBundle's containsKey check still passes.
        result.putString("notificationId", this.notificationId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        result.putString("taskGroupId", this.taskGroupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxTaskDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = InboxTaskDetailsFragmentArgs::class.java.classLoader
            val taskId: String
            // A missing key and a present key holding null fail with different messages; taskTitle
            // and taskGroupId follow the same rule.
            if (bundle.containsKey("taskId")) {
                taskId = bundle.getString("taskId")
                    ?: throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }

            val taskTitle: String
            if (bundle.containsKey("taskTitle")) {
                taskTitle = bundle.getString("taskTitle")
                    ?: throw IllegalArgumentException("Argument \"taskTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"taskTitle\" is missing and does not have an android:defaultValue")
            }

            // Only the key's presence is checked here; a null value is accepted because the
            // property is nullable.
            if (bundle.containsKey("notificationId")) {
                val notificationId: String? = bundle.getString("notificationId")
                if (bundle.containsKey( "havePermissionToEdit")) {
                    // getBoolean returns false, rather than throwing, when the stored value is not
                    // a Boolean.
                    val havePermissionToEdit = bundle.getBoolean("havePermissionToEdit")
                    if (bundle.containsKey("taskGroupId")) {
                        val taskGroupId = bundle.getString("taskGroupId")
                            ?: throw IllegalArgumentException("Argument \"taskGroupId\" is marked as non-null but was passed a null value.")
                        return InboxTaskDetailsFragmentArgs(taskId, taskTitle, notificationId, havePermissionToEdit, taskGroupId)
                    } else {
                        throw IllegalArgumentException("Required argument \"taskGroupId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"havePermissionToEdit\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
