/*
 * Carries the message and room ids between destinations in a Bundle. toBundle and fromBundle use
 * the same string keys, so a round trip restores both values.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForwardFragmentArgs(
  val messageId: String,
  val roomId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("messageId", this.messageId)
    result.putString("roomId", this.roomId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForwardFragmentArgs {
      // The class loader is set before reading so the bundle unpacks with this app's classes.
      bundle.classLoader = ForwardFragmentArgs::class.java.classLoader
      val __messageId : String
      // A missing key and a key mapped to null both throw IllegalArgumentException, so neither id
      // can be absent.
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId") ?: throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __roomId : String
      if (bundle.containsKey("roomId")) {
        __roomId = bundle.getString("roomId") ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      return ForwardFragmentArgs(__messageId, __roomId)
    }
  }
}
