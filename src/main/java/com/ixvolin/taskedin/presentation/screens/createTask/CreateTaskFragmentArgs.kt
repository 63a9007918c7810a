/*
 * Carries the navigation argument draftTaskId between a Bundle and a typed object under the key
 * "draftTaskId", with 0 standing for no draft.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTaskFragmentArgs(
    val draftTaskId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("draftTaskId", this.draftTaskId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTaskFragmentArgs {
            bundle.classLoader = CreateTaskFragmentArgs::class.java.classLoader
            val __draftTaskId : Int
            // A missing key gives the default 0, the same as the constructor default.
            if (bundle.containsKey("draftTaskId")) {
                __draftTaskId = bundle.getInt("draftTaskId")
            } else {
                __draftTaskId = 0
            }
            return CreateTaskFragmentArgs(__draftTaskId)
        }
    }
}
