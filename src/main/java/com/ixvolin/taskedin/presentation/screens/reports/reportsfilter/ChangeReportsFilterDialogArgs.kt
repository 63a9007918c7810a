/*
 * Holds the dialog's three navigation arguments and converts them to and from a Bundle under the
 * keys "currentFilter", "reportPeriodKey" and "requestKey". toBundle and fromBundle must use the
 * same keys and storage kind for the round trip to work. The filter and the period are stored as
 * Parcelable or Serializable, chosen from their class at run time. The request key is stored as a
 * plain string. Reading checks in order that each key is present, that its type is supported, and
 * that its value is not null, and throws otherwise.
 */
package com.ixvolin.taskedin.presentation.screens.reports.reportsfilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsPeriods
import java.io.Serializable

data class ChangeReportsFilterDialogArgs(
    val currentFilter: ReportsFilter,
    val reportPeriodKey: ReportsPeriods,
    val requestKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that is both kinds is stored as Parcelable. An enum
        // reaches the Serializable branch through java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
            result.putParcelable("currentFilter", this.currentFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
            result.putSerializable("currentFilter", this.currentFilter as Serializable)
        } else {
            // Fails at write time, so a bundle is never built holding a value that fromBundle
            // could not read back.
            throw UnsupportedOperationException(ReportsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
            result.putParcelable("reportPeriodKey", this.reportPeriodKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
            result.putSerializable("reportPeriodKey", this.reportPeriodKey as Serializable)
        } else {
            throw UnsupportedOperationException(ReportsPeriods::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A string needs no type check; its key name must match the one read in fromBundle.
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeReportsFilterDialogArgs {
            // Gives the bundle the app's class loader so it can resolve the app's own Parcelable
            // or Serializable classes when it unpacks.
            bundle.classLoader = ChangeReportsFilterDialogArgs::class.java.classLoader
            val currentFilter: ReportsFilter
            // A missing key and a key that holds null are separate errors. Both throw
            // IllegalArgumentException, because this argument has no default.
            if (bundle.containsKey("currentFilter")) {
                if (!Parcelable::class.java.isAssignableFrom(ReportsFilter::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ReportsFilter::class.java)
                ) {
                    throw UnsupportedOperationException(ReportsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to the nullable type, and a null result is then
                // rejected. A value of another type throws ClassCastException here.
                currentFilter = bundle["currentFilter"] as ReportsFilter?
                    ?: throw IllegalArgumentException("Argument \"currentFilter\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"currentFilter\" is missing and does not have an android:defaultValue")
            }

            val reportPeriodKey: ReportsPeriods
            if (bundle.containsKey("reportPeriodKey")) {
                if (!Parcelable::class.java.isAssignableFrom(ReportsPeriods::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ReportsPeriods::class.java)
                ) {
                    throw UnsupportedOperationException(ReportsPeriods::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Follows the same checks as currentFilter, in the same order.
                reportPeriodKey = bundle["reportPeriodKey"] as ReportsPeriods?
                    ?: throw IllegalArgumentException("Argument \"reportPeriodKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"reportPeriodKey\" is missing and does not have an android:defaultValue")
            }

            val requestKey: String
            if (bundle.containsKey("requestKey")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so both end in the same exception.
                requestKey = bundle.getString("requestKey")
                    ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }

            // Reached only once all three values are present and non-null.
            return ChangeReportsFilterDialogArgs(currentFilter, reportPeriodKey, requestKey)
        }
    }
}
