/*
 * Carries the six navigation arguments for the sent task details destination and converts them to
 * and from a Bundle. Both directions use the same string keys, so a key renamed in one method must
 * be renamed in the other. toBundle always writes every key. fromBundle requires every key to be
 * present and throws IllegalArgumentException when one is absent. It also throws when a non-null
 * string argument holds null. notificationId is the only argument allowed to be null.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class SentTaskDetailsFragmentArgs(
    val taskId: String,
    val taskTitle: String,
    val notificationId: String?,
    val willRepeatAgain: Boolean,
    val taskGroupId: String,
    val havePermissionToEdit: Boolean
) : NavArgs {
    /**
     * notificationId is written even when it is null, so the key exists and a round trip through
     * fromBundle passes its containsKey check.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("taskId", this@SentTaskDetailsFragmentArgs.taskId)
        putString("taskTitle", this@SentTaskDetailsFragmentArgs.taskTitle)
        putString("notificationId", this@SentTaskDetailsFragmentArgs.notificationId)
        putBoolean("willRepeatAgain", this@SentTaskDetailsFragmentArgs.willRepeatAgain)
        putString("taskGroupId", this@SentTaskDetailsFragmentArgs.taskGroupId)
        putBoolean("havePermissionToEdit", this@SentTaskDetailsFragmentArgs.havePermissionToEdit)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SentTaskDetailsFragmentArgs {
            // The class loader is set before any value is read so that the bundle unparcels with
            // this class's loader.
            bundle.classLoader = SentTaskDetailsFragmentArgs::class.java.classLoader
            val __taskId: String
            // The key is checked before the value, which separates a missing argument from one
            // explicitly set to null, and each case gets its own error message.
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getString("taskId") ?: throw IllegalArgumentException(
                    "Argument \"taskId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            val __taskTitle: String
            if (bundle.containsKey("taskTitle")) {
                __taskTitle = bundle.getString("taskTitle") ?: throw IllegalArgumentException(
                    "Argument \"taskTitle\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"taskTitle\" is missing and does not have an android:defaultValue")
            }
            val __notificationId: String?
            if (bundle.containsKey("notificationId")) {
                // A present key with a null value is accepted here, unlike the other string
                // arguments.
                __notificationId = bundle.getString("notificationId")
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            val __willRepeatAgain: Boolean
            if (bundle.containsKey("willRepeatAgain")) {
                // Boolean arguments have no null case; once the key is known to exist, getBoolean
                // is read directly.
                __willRepeatAgain = bundle.getBoolean("willRepeatAgain")
            } else {
                throw IllegalArgumentException("Required argument \"willRepeatAgain\" is missing and does not have an android:defaultValue")
            }
            val __taskGroupId: String
            if (bundle.containsKey("taskGroupId")) {
                __taskGroupId = bundle.getString("taskGroupId") ?: throw IllegalArgumentException(
                    "Argument \"taskGroupId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"taskGroupId\" is missing and does not have an android:defaultValue")
            }
            val __havePermissionToEdit: Boolean
            if (bundle.containsKey("havePermissionToEdit")) {
                __havePermissionToEdit = bundle.getBoolean("havePermissionToEdit")
            } else {
                throw IllegalArgumentException("Required argument \"havePermissionToEdit\" is missing and does not have an android:defaultValue")
            }
            return SentTaskDetailsFragmentArgs(
                __taskId,
                __taskTitle,
                __notificationId,
                __willRepeatAgain,
                __taskGroupId,
                __havePermissionToEdit
            )
        }
    }
}
