/*
 * Carries the three Long minute values the timeline dialog needs and converts them to and from a
 * Bundle. toBundle writes each value under its own key, and fromBundle reads the same keys back,
 * so the string keys in both functions must stay identical.
 */
package com.ixvolin.taskedin.presentation.screens.timelineDialog

import android.os.Bundle

import androidx.navigation.NavArgs

data class TimeLineDialogArgs(

    val expected: Long,

    val actual: Long,

    val estimation: Long
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("expected", this.expected)
        result.putLong("actual", this.actual)
        result.putLong("estimation", this.estimation)
        return result
    }

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): TimeLineDialogArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(TimeLineDialogArgs::class.java.classLoader)
            val __expected : Long
            // Each key is required: since there is no default, a missing key stops parsing with
            // IllegalArgumentException instead of falling back to getLong's zero.
            if (bundle.containsKey("expected")) {
                __expected = bundle.getLong("expected")
            } else {
                throw IllegalArgumentException("Required argument \"expected\" is missing and does not have an android:defaultValue")
            }
            val __actual : Long
            if (bundle.containsKey("actual")) {
                __actual = bundle.getLong("actual")
            } else {
                throw IllegalArgumentException("Required argument \"actual\" is missing and does not have an android:defaultValue")
            }
            val __estimation : Long
            if (bundle.containsKey("estimation")) {
                __estimation = bundle.getLong("estimation")
            } else {
                throw IllegalArgumentException("Required argument \"estimation\" is missing and does not have an android:defaultValue")
            }
            return TimeLineDialogArgs(__expected, __actual, __estimation)
        }
    }
}
