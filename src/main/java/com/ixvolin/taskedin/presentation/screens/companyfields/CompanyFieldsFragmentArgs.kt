/*
 * Carries the two arguments this screen needs, an Int array of pre-selected ids and a string key,
 * in and out of a Bundle. toBundle and fromBundle use the same two keys. Both arguments are
 * required and have no defaults, so fromBundle throws IllegalArgumentException when either one is
 * missing or null. For example, a bundle holding preSelectedFields = [3, 7] but no "key" fails on
 * the second check.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyFieldsFragmentArgs(
  val preSelectedFields: IntArray,
  val key: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("preSelectedFields", this.preSelectedFields)
    result.putString("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompanyFieldsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read from
      // it.
      bundle.classLoader = CompanyFieldsFragmentArgs::class.java.classLoader
      val __preSelectedFields : IntArray?
      if (bundle.containsKey("preSelectedFields")) {
        __preSelectedFields = bundle.getIntArray("preSelectedFields")
        if (__preSelectedFields == null) {
          throw IllegalArgumentException("Argument \"preSelectedFields\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preSelectedFields\" is missing and does not have an android:defaultValue")
      }
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return CompanyFieldsFragmentArgs(__preSelectedFields, __key)
    }
  }
}
