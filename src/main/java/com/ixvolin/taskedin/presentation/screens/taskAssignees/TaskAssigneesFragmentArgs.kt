/*
 * Carries the six navigation arguments of the task assignees screen and converts them to and from
 * an Android Bundle. toBundle writes each property under a key equal to its name, and fromBundle
 * reads the same keys back, so the two must be changed together. fromBundle requires every key to
 * be present and rejects null for the non-null strings, so a Bundle made by toBundle always
 * converts back.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskAssigneesFragmentArgs(
    val taskId: String,
    val assigneesCount: Int,
    val taskTitle: String,
    val isEndedTask: Boolean,
    val notificationId: String?,
    val havePermissionToEdit: Boolean,
) : NavArgs {
    /**
     * notificationId may be null here. Its key is still written, and that is what fromBundle's
     * presence check needs.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putInt("assigneesCount", this.assigneesCount)
        result.putString("taskTitle", this.taskTitle)
        result.putBoolean("isEndedTask", this.isEndedTask)
        result.putString("notificationId", this.notificationId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskAssigneesFragmentArgs {
            // The class loader is set before any read so that the Bundle's contents are
            // unparcelled with this class's loader.
            bundle.setClassLoader(TaskAssigneesFragmentArgs::class.java.classLoader)
            val __taskId : String?
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getString("taskId")
                // A key that is present but holds null is rejected just like a missing key,
                // because taskId is non-null.
                if (__taskId == null) {
                    throw IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            val __assigneesCount : Int
            // Int and Boolean arguments have no null case, so only their presence is checked.
            if (bundle.containsKey("assigneesCount")) {
                __assigneesCount = bundle.getInt("assigneesCount")
            } else {
                throw IllegalArgumentException("Required argument \"assigneesCount\" is missing and does not have an android:defaultValue")
            }
            val __taskTitle : String?
            if (bundle.containsKey("taskTitle")) {
                __taskTitle = bundle.getString("taskTitle")
                if (__taskTitle == null) {
                    throw IllegalArgumentException("Argument \"taskTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskTitle\" is missing and does not have an android:defaultValue")
            }

            val __isEndedTask: Boolean
            if (bundle.containsKey("isEndedTask")) {
                __isEndedTask = bundle.getBoolean("isEndedTask")
            } else {
                throw IllegalArgumentException("Required argument \"isEndedTask\" is missing and does not have an android:defaultValue")
            }
            // notificationId must have its key present but may hold null, which passes through
            // unchanged.
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getString("notificationId")
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            val __havePermissionToEdit : Boolean
            if (bundle.containsKey("havePermissionToEdit")) {
                __havePermissionToEdit = bundle.getBoolean("havePermissionToEdit")
            } else {
                throw IllegalArgumentException("Required argument \"havePermissionToEdit\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return TaskAssigneesFragmentArgs(__taskId, __assigneesCount, __taskTitle   ,__isEndedTask, __notificationId,__havePermissionToEdit)
        }
    }
}
