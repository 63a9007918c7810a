/*
 * Carries the status dialog's two navigation arguments, a numeric state id and a nullable custom
 * message, to and from a Bundle. toBundle and fromBundle must use the same keys, "stateId" and
 * "customStateMessage", or reading back fails.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserStatusDialogFragmentArgs(
    val stateId: Int,
    val customStateMessage: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stateId", stateId)
        result.putString("customStateMessage", customStateMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserStatusDialogFragmentArgs  {
            bundle.classLoader = UserStatusDialogFragmentArgs::class.java.classLoader

            val stateId : Int
            // A missing id throws rather than falling back to 0, because no default value is
            // declared.
            if (bundle.containsKey("stateId")) {
                stateId = bundle.getInt("stateId")
            } else {
                throw IllegalArgumentException("Required argument \"stateId\" is missing and does not have an android:defaultValue")
            }
            val customStateMessage : String?
            if (bundle.containsKey("customStateMessage")) {
                customStateMessage = bundle.getString("customStateMessage")
            } else {
                throw IllegalArgumentException("Required argument \"customStateMessage\" is missing and does not have an android:defaultValue")
            }
            return UserStatusDialogFragmentArgs(stateId, customStateMessage)
        }
    }
}
