/*
 * Carries the image URL for the full-size image screen into and out of a Bundle under the key
 * imageUrl. Passing toBundle's result to fromBundle gives back an equal instance.
 */
package com.ixvolin.taskedin.presentation.chat.ui.fullSizeImage

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FullSizeImageFragmentArgs(
  public val imageUrl: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageUrl", this.imageUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullSizeImageFragmentArgs {
      bundle.setClassLoader(FullSizeImageFragmentArgs::class.java.classLoader)
      // A missing key and a null value under the key both throw IllegalArgumentException, so any
      // instance that is returned holds a non-null URL.
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return FullSizeImageFragmentArgs(__imageUrl)
    }
  }
}
