/*
 * Carries the sort screen's navigation arguments between a Kotlin object and an Android Bundle.
 * toBundle writes each of the seven properties under a key equal to its property name, and
 * fromBundle reads the same keys back, so the two must change together when a property is added or
 * renamed. The four boolean flags fall back to true when their key is absent. token, currentSort
 * and requestKey are required, and fromBundle throws IllegalArgumentException when any of them is
 * missing or null. currentSort is stored as a Parcelable or a Serializable, depending on which
 * interface its class implements.
 */
package com.ixvolin.taskedin.presentation.screens.sent.sort

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The boolean defaults match the fallbacks in fromBundle, so building the args directly or from a
 * bundle without those keys gives the same flags.
 */
data class TaskGroupSortingFragmentArgs(
    val titleEnabled: Boolean = true,
    val remainingDaysEnabled: Boolean = true,
    val priorityEnabled: Boolean = true,
    val endedDateEnabled: Boolean = true,
    val token: String,
    val currentSort: TaskGroupSortingFragment.TaskGroupSorting,
    val requestKey: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("titleEnabled", this.titleEnabled)
        result.putBoolean("remainingDaysEnabled", this.remainingDaysEnabled)
        result.putBoolean("priorityEnabled", this.priorityEnabled)
        result.putBoolean("endedDateEnabled", this.endedDateEnabled)
        result.putString("token", this.token)
        // The branch depends on the class of TaskGroupSorting, not on the runtime value, so every
        // call takes the same path; an enum class passes the Serializable check because Java enums
        // implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java)) {
            result.putParcelable("currentSort", this.currentSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java)) {
            result.putSerializable("currentSort", this.currentSort as Serializable)
        } else {
            throw UnsupportedOperationException(TaskGroupSortingFragment.TaskGroupSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskGroupSortingFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the currentSort object with this
            // app's classes before any value is read.
            bundle.classLoader = TaskGroupSortingFragmentArgs::class.java.classLoader
            // A missing flag key defaults to true; for example, a bundle holding only token,
            // currentSort and requestKey yields all four flags true.
            val __titleEnabled : Boolean
            if (bundle.containsKey("titleEnabled")) {
                __titleEnabled = bundle.getBoolean("titleEnabled")
            } else {
                __titleEnabled = true
            }
            val __remainingDaysEnabled : Boolean
            if (bundle.containsKey("remainingDaysEnabled")) {
                __remainingDaysEnabled = bundle.getBoolean("remainingDaysEnabled")
            } else {
                __remainingDaysEnabled = true
            }
            val __priorityEnabled : Boolean
            if (bundle.containsKey("priorityEnabled")) {
                __priorityEnabled = bundle.getBoolean("priorityEnabled")
            } else {
                __priorityEnabled = true
            }
            val __endedDateEnabled : Boolean
            if (bundle.containsKey("endedDateEnabled")) {
                __endedDateEnabled = bundle.getBoolean("endedDateEnabled")
            } else {
                __endedDateEnabled = true
            }
            // A present key holding null and an absent key both fail, each with its own
            // IllegalArgumentException message.
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __currentSort : TaskGroupSortingFragment.TaskGroupSorting?
            if (bundle.containsKey("currentSort")) {
                if (Parcelable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java) || Serializable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java)) {
                    // The untyped get returns whatever object was stored, and the cast accepts
                    // only a TaskGroupSorting or null; a value of another type throws
                    // ClassCastException here.
                    __currentSort = bundle.get("currentSort") as TaskGroupSortingFragment.TaskGroupSorting?
                } else {
                    throw UnsupportedOperationException(TaskGroupSortingFragment.TaskGroupSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentSort == null) {
                    throw IllegalArgumentException("Argument \"currentSort\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentSort\" is missing and does not have an android:defaultValue")
            }
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position in constructor order, so reordering the data class
            // properties means reordering this call too.
            return TaskGroupSortingFragmentArgs(__titleEnabled, __remainingDaysEnabled, __priorityEnabled,
                    __endedDateEnabled, __token, __currentSort, __requestKey)
        }
    }
}
