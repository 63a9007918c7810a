/*
 * Carries the required userID navigation argument, writing it into a Bundle and reading it back
 * under the same "userID" key.
 */
package com.ixvolin.taskedin

import android.os.Bundle

import androidx.navigation.NavArgs

data class UserProfileGraphArgs(
  val userID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle looks up.
    result.putString("userID", this.userID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserProfileGraphArgs {
      bundle.setClassLoader(UserProfileGraphArgs::class.java.getClassLoader())
      val __userID : String?
      if (bundle.containsKey("userID")) {
        __userID = bundle.getString("userID")
        if (__userID == null) {
          throw IllegalArgumentException("Argument \"userID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userID\" is missing and does not have an android:defaultValue")
      }
      return UserProfileGraphArgs(__userID)
    }
  }
}
