/*
 * Packs the inbox sorting screen's arguments into a Bundle and rebuilds them from one, using the
 * same key strings in both directions, so a key renamed in one method must be renamed in the
 * other. toBundle stores the current sort as a Parcelable or Serializable value, depending on what
 * InboxSorting implements, next to the token and four boolean flags. fromBundle needs a non-null
 * sort and token and throws IllegalArgumentException when either is missing or null. Each flag
 * falls back to true when its key is absent, as the constructor defaults do.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.sort

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class InboxSortingFragmentArgs(
    val currentSort: InboxSortingFragment.InboxSorting,
    val token: String,
    val enableRemainingDays: Boolean = true,
    val enablePriority: Boolean = true,
    val enableRate: Boolean = true,
    val enableLatest: Boolean = true
) :
    NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a sort type implementing both interfaces is stored with
        // putParcelable; a type implementing neither makes toBundle throw
        // UnsupportedOperationException before any other key is written.
        if (Parcelable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java)) {
          result.putParcelable("currentSort", this.currentSort as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java)) {
          result.putSerializable("currentSort", this.currentSort as Serializable?)
        } else {
          throw UnsupportedOperationException(InboxSortingFragment.InboxSorting::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("token", this.token)
        result.putBoolean("enableRemainingDays", this.enableRemainingDays)
        result.putBoolean("enablePriority", this.enablePriority)
        result.putBoolean("enableRate", this.enableRate)
        result.putBoolean("enableLatest", this.enableLatest)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxSortingFragmentArgs {
            // The class loader is set before any read so that a Parcelable currentSort can be
            // rebuilt with this app's classes.
            bundle.classLoader = InboxSortingFragmentArgs::class.java.classLoader
            val __currentSort : InboxSortingFragment.InboxSorting?
            if (bundle.containsKey("currentSort")) {
              if (Parcelable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java) ||
                  Serializable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java)) {
                // bundle.get returns whichever form toBundle stored, Parcelable or Serializable,
                // so one cast covers both write paths.
                __currentSort = bundle.get("currentSort") as InboxSortingFragment.InboxSorting?
              } else {
                throw UnsupportedOperationException(InboxSortingFragment.InboxSorting::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
              }
              // A key that is present but mapped to null is rejected here, separately from a key
              // that is missing entirely.
              if (__currentSort == null) {
                throw IllegalArgumentException("Argument \"currentSort\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"currentSort\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
              __token = bundle.getString("token")
              if (__token == null) {
                throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            // A missing flag becomes true: a Bundle holding only currentSort, token and
            // enableRate=false gives enableRemainingDays, enablePriority and enableLatest true and
            // enableRate false.
            val __enableRemainingDays : Boolean
            if (bundle.containsKey("enableRemainingDays")) {
              __enableRemainingDays = bundle.getBoolean("enableRemainingDays")
            } else {
              __enableRemainingDays = true
            }
            val __enablePriority : Boolean
            if (bundle.containsKey("enablePriority")) {
              __enablePriority = bundle.getBoolean("enablePriority")
            } else {
              __enablePriority = true
            }
            val __enableRate : Boolean
            if (bundle.containsKey("enableRate")) {
              __enableRate = bundle.getBoolean("enableRate")
            } else {
              __enableRate = true
            }
            val __enableLatest : Boolean
            if (bundle.containsKey("enableLatest")) {
              __enableLatest = bundle.getBoolean("enableLatest")
            } else {
              __enableLatest = true
            }
            return InboxSortingFragmentArgs(__currentSort, __token, __enableRemainingDays,
                __enablePriority, __enableRate, __enableLatest)
        }
    }
}
