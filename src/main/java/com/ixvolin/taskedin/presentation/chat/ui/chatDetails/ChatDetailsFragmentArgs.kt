/*
 * Carries the chat details screen's navigation arguments and converts them to and from a Bundle
 * keyed by each property name. fromBundle requires all three keys to be present. roomId and
 * roomTitle must also be non-null, while roomPicture may hold null.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatDetailsFragmentArgs(
  val roomId: String,
  val roomTitle: String,
  val roomPicture: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("roomId", this.roomId)
    result.putString("roomTitle", this.roomTitle)
    // putString keeps the key even when roomPicture is null, so a bundle made here passes the key
    // check in fromBundle.
    result.putString("roomPicture", this.roomPicture)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatDetailsFragmentArgs {
      // Sets the class loader so the bundle can unparcel its contents using this app's classes.
      bundle.classLoader = ChatDetailsFragmentArgs::class.java.classLoader
      // A missing key and a null value give different errors, so the two cases can be told apart.
      val __roomId : String?
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId")
        if (__roomId == null) {
          throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __roomTitle : String?
      if (bundle.containsKey("roomTitle")) {
        __roomTitle = bundle.getString("roomTitle")
        if (__roomTitle == null) {
          throw IllegalArgumentException("Argument \"roomTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomTitle\" is missing and does not have an android:defaultValue")
      }
      val __roomPicture : String?
      if (bundle.containsKey("roomPicture")) {
        // Unlike the other two keys, a null value here is passed through; only a missing key
        // throws.
        __roomPicture = bundle.getString("roomPicture")
      } else {
        throw IllegalArgumentException("Required argument \"roomPicture\" is missing and does not have an android:defaultValue")
      }
      return ChatDetailsFragmentArgs(__roomId, __roomTitle, __roomPicture)
    }
  }
}
