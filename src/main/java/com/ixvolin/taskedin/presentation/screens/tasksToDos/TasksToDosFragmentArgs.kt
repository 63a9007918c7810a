/*
 * Carries the two arguments of the tasks to-dos screen through a Bundle. toBundle writes both
 * values under fixed keys, and fromBundle reads them back, defaulting allowEditing to true and
 * rejecting a requestKey that is missing or null.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TasksToDosFragmentArgs(
    val allowEditing: Boolean = true,
    val requestKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones fromBundle reads, or a round trip drops the value
        // and the default or an exception applies instead.
        result.putBoolean("allowEditing", this.allowEditing)
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TasksToDosFragmentArgs {
            bundle.classLoader = TasksToDosFragmentArgs::class.java.classLoader
            val __allowEditing : Boolean
            if (bundle.containsKey("allowEditing")) {
                __allowEditing = bundle.getBoolean("allowEditing")
            } else {
                __allowEditing = true
            }
            // A Bundle without the key, or with null stored under it, throws
            // IllegalArgumentException instead of producing an object.
            if (!bundle.containsKey("requestKey")) {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            } else {
                val requestKey : String?
                requestKey = bundle.getString("requestKey")
                if (requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                } else {
                    return TasksToDosFragmentArgs(__allowEditing, requestKey)
                }
            }
        }
    }
}
