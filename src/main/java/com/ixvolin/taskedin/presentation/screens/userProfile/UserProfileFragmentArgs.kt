/*
 * Holds the required userID navigation argument as a String, and writes it to or reads it from a
 * Bundle under the key "userID".
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserProfileFragmentArgs(
    val userID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userID", this.userID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
            // Lets parcelable contents of the bundle be unmarshalled with the app's own classes.
            bundle.classLoader = UserProfileFragmentArgs::class.java.classLoader
            val __userID : String?
            if (bundle.containsKey("userID")) {
                __userID = bundle.getString("userID")
                if (__userID == null) {
                    throw IllegalArgumentException("Argument \"userID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userID\" is missing and does not have an android:defaultValue")
            }
            return UserProfileFragmentArgs(__userID)
        }
    }
}
