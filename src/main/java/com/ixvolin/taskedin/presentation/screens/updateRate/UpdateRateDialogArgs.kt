/*
 * Holds the dialog's two arguments and converts them to and from a Bundle. toBundle and fromBundle
 * use the same key strings, "rate" and "communicationKey", so a round trip gives back equal
 * values.
 */
package com.ixvolin.taskedin.presentation.screens.updateRate

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateRateDialogArgs(
  val rate: Float,
  val communicationKey: String
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("rate", this.rate)
    result.putString("communicationKey", this.communicationKey)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): UpdateRateDialogArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.setClassLoader(UpdateRateDialogArgs::class.java.classLoader)
      val __rate : Float
      // rate is required: a missing key throws instead of falling back to 0f.
      if (bundle.containsKey("rate")) {
        __rate = bundle.getFloat("rate")
      } else {
        throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
      }
      val __communicationKey : String?
      if (bundle.containsKey("communicationKey")) {
        __communicationKey = bundle.getString("communicationKey")
        // Even when the key is present, a null string is rejected, so the result never holds a
        // null communicationKey.
        if (__communicationKey == null) {
          throw IllegalArgumentException("Argument \"communicationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationKey\" is missing and does not have an android:defaultValue")
      }
      return UpdateRateDialogArgs(__rate, __communicationKey)
    }
  }
}
