/*
 * Converts the single required requestKey argument to and from a Bundle, using "requestKey" as the
 * bundle key in both directions.
 */
package com.ixvolin.taskedin.presentation.screens.imagepicker

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImagePickerFragmentArgs(
  val requestKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestKey", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagePickerFragmentArgs {
      bundle.classLoader = ImagePickerFragmentArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("requestKey")) {
        __requestKey = bundle.getString("requestKey")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
      }
      return ImagePickerFragmentArgs(__requestKey)
    }
  }
}
