/*
 * Carries the duration picker dialog's four arguments through an Android Bundle. toBundle writes
 * each value under a fixed string key, and fromBundle reads them back under the same keys, so the
 * two methods must keep those keys in step. fromBundle rejects any argument that is missing or
 * null, checking them in declaration order, and the first failure throws. durationUnit is stored
 * as Parcelable or Serializable, chosen at runtime from the interfaces its class implements.
 */
package com.ixvolin.taskedin.presentation.screens.durationpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DurationPickerDialogArgs(
  val durationUnit: DurationPickerDialog.Companion.DurationUnit,
  val communicationKey: String,
  val title: String,
  val subtitle: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the value. Parcelable is tried first, so a type that
    // implements both interfaces is written as Parcelable. An enum that is not Parcelable falls to
    // the Serializable branch, because Java enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(DurationPickerDialog.Companion.DurationUnit::class.java)) {
      result.putParcelable("durationUnit", this.durationUnit as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DurationPickerDialog.Companion.DurationUnit::class.java)) {
      result.putSerializable("durationUnit", this.durationUnit as Serializable)
    } else {
      // This branch is reached only when the unit type implements neither interface.
      throw UnsupportedOperationException(DurationPickerDialog.Companion.DurationUnit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("communicationKey", this.communicationKey)
    result.putString("title", this.title)
    result.putString("subtitle", this.subtitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DurationPickerDialogArgs {
      // The class loader is set before any read so that a Parcelable unit can be unmarshalled with
      // this app's classes.
      bundle.classLoader = DurationPickerDialogArgs::class.java.classLoader
      val __durationUnit : DurationPickerDialog.Companion.DurationUnit?
      if (bundle.containsKey("durationUnit")) {
        if (Parcelable::class.java.isAssignableFrom(DurationPickerDialog.Companion.DurationUnit::class.java) ||
            Serializable::class.java.isAssignableFrom(DurationPickerDialog.Companion.DurationUnit::class.java)) {
          // bundle.get returns whichever form toBundle stored, so a single cast covers both the
          // Parcelable and the Serializable case.
          __durationUnit = bundle.get("durationUnit") as DurationPickerDialog.Companion.DurationUnit?
        } else {
          throw UnsupportedOperationException(DurationPickerDialog.Companion.DurationUnit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because every
        // property of this class is non-null.
        if (__durationUnit == null) {
          throw IllegalArgumentException("Argument \"durationUnit\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"durationUnit\" is missing and does not have an android:defaultValue")
      }
      // Each string argument passes the same two checks, present and non-null, so a missing
      // "title" throws before "subtitle" is read.
      val __communicationKey : String?
      if (bundle.containsKey("communicationKey")) {
        __communicationKey = bundle.getString("communicationKey")
        if (__communicationKey == null) {
          throw IllegalArgumentException("Argument \"communicationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communicationKey\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      // Every local has passed its null check by this point, so all four smart-cast to non-null
      // types.
      return DurationPickerDialogArgs(__durationUnit, __communicationKey, __title, __subtitle)
    }
  }
}
