package com.ixvolin.taskedin.presentation.screens.noOfEmployee

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoOfEmployeeDialogFragmentArgs(
  val selectedIndex: Int = 0,
  val key: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedIndex", this.selectedIndex)
    result.putString("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoOfEmployeeDialogFragmentArgs {
      // Sets this class's loader on the bundle before any values are read from it.
      bundle.classLoader = NoOfEmployeeDialogFragmentArgs::class.java.classLoader
      val __selectedIndex : Int
      if (bundle.containsKey("selectedIndex")) {
        __selectedIndex = bundle.getInt("selectedIndex")
      } else {
        // A missing index falls back to 0, matching the constructor default.
        __selectedIndex = 0
      }
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        // A key that is present but null is rejected the same way as a missing one.
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return NoOfEmployeeDialogFragmentArgs(__selectedIndex, __key)
    }
  }
}
