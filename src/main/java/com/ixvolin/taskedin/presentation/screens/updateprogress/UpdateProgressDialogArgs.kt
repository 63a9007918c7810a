/*
 * Holds the dialog's three arguments and converts them to and from a Bundle under the keys
 * "progress", "communicationKey" and "taskState". toBundle writes the float and string directly
 * and stores the state as Parcelable or Serializable, depending on which of these TaskStates
 * implements. fromBundle reads the same keys back and throws IllegalArgumentException when any of
 * them is missing or null. A Bundle built by toBundle therefore always passes fromBundle.
 */
package com.ixvolin.taskedin.presentation.screens.updateprogress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStates
import java.io.Serializable

data class UpdateProgressDialogArgs(
    val progress: Float,
    val communicationKey: String,
    val taskState: TaskStates
) : NavArgs {
    /**
     * The casts below are guarded at runtime by isAssignableFrom, so the compiler warning about
     * them is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("progress", this.progress)
        result.putString("communicationKey", this.communicationKey)
        // Parcelable is checked first; a Kotlin enum extends java.lang.Enum, which is
        // Serializable, so a plain enum state takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(TaskStates::class.java)) {
            result.putParcelable("taskState", this.taskState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskStates::class.java)) {
            result.putSerializable("taskState", this.taskState as Serializable)
        } else {
            throw UnsupportedOperationException(TaskStates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateProgressDialogArgs {
            // Sets the class loader so app classes stored as Parcelable or Serializable can be
            // rebuilt when the Bundle is read.
            bundle.classLoader = UpdateProgressDialogArgs::class.java.classLoader
            val __progress : Float
            // The containsKey check is needed because getFloat returns 0f for an absent key, which
            // would otherwise look like a real progress of zero.
            if (bundle.containsKey("progress")) {
                __progress = bundle.getFloat("progress")
            } else {
                throw IllegalArgumentException("Required argument \"progress\" is missing and does not have an android:defaultValue")
            }
            val __communicationKey : String?
            if (bundle.containsKey("communicationKey")) {
                __communicationKey = bundle.getString("communicationKey")
                // A key that is present but was stored with putString(key, null) is rejected here
                // rather than passed on as an empty value.
                if (__communicationKey == null) {
                    throw IllegalArgumentException("Argument \"communicationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"communicationKey\" is missing and does not have an android:defaultValue")
            }
            val __taskState : TaskStates?
            if (bundle.containsKey("taskState")) {
                if (Parcelable::class.java.isAssignableFrom(TaskStates::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaskStates::class.java)) {
                    // bundle.get returns Any?, so the cast is nullable to let a stored null reach
                    // the explicit check below; a value of another type would fail here with
                    // ClassCastException.
                    __taskState = bundle.get("taskState") as TaskStates?
                } else {
                    throw UnsupportedOperationException(TaskStates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__taskState == null) {
                    throw IllegalArgumentException("Argument \"taskState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"taskState\" is missing and does not have an android:defaultValue")
            }
            return UpdateProgressDialogArgs(__progress, __communicationKey, __taskState)
        }
    }
}
