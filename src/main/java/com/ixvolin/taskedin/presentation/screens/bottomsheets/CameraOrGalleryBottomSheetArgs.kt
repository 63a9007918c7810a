/*
 * Holds the sheet's navigation arguments and converts them to and from a Bundle under the keys
 * requestKey and communicationKey.
 */
package com.ixvolin.taskedin.presentation.screens.bottomsheets

import android.os.Bundle

import androidx.navigation.NavArgs

data class CameraOrGalleryBottomSheetArgs(
  val requestKey: String? = null,
  val communicationKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null requestKey is still written, so fromBundle finds the key present and reads back null.
    result.putString("requestKey", this.requestKey)
    result.putString("communicationKey", this.communicationKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CameraOrGalleryBottomSheetArgs {
      // Sets the bundle's class loader before any values are read from it.
      bundle.classLoader = CameraOrGalleryBottomSheetArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
      } else {
        __requestKey = null
      }
      val __communicationKey : String?
      if (bundle.containsKey("communicationKey")) {
        __communicationKey = bundle.getString("communicationKey")
        if (__communicationKey == null) {
          throw IllegalArgumentException("Argument \"communicationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationKey\" is missing and does not have an android:defaultValue")
      }
      return CameraOrGalleryBottomSheetArgs(__requestKey, __communicationKey)
    }
  }
}
