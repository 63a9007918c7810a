/*
 * Builds the navigation action that opens the change-reports-filter dialog from the reports
 * screen, carrying the current filter, the report period and a request key. The data class and the
 * constructor are private, so callers can only get the action through the companion factory, and
 * they see it only as NavDirections. The navigation controller then reads the action id and the
 * Bundle from getArguments when it navigates.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsPeriods

import java.io.Serializable

class ReportsFragmentDirections private constructor() {

    private data class ActionMyReportsFragmentToChangeReportsFilterDialog(
        val currentFilter: ReportsFilter,
        val reportPeriodKey: ReportsPeriods,
        val requestKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myReportsFragment_to_changeReportsFilterDialog

        /**
         * A new Bundle is built on every call, so changing the returned Bundle does not affect the
         * action's fields.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                // The branch depends only on the declared class, so the same branch runs on every
                // call. If the class is neither Parcelable nor Serializable, the exception is
                // thrown when navigation asks for the arguments, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
                    putParcelable("currentFilter", currentFilter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
                    putSerializable("currentFilter", currentFilter as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Every Java enum is Serializable, so an enum type that is not Parcelable would
                // take the second branch here.
                if (Parcelable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
                    putParcelable("reportPeriodKey", reportPeriodKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
                    putSerializable("reportPeriodKey", reportPeriodKey as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportsPeriods::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These three key strings have to match the argument names that the destination
                // reads from its Bundle.
                putString("requestKey", requestKey)
            }
    }

    companion object {
        fun actionMyReportsFragmentToChangeReportsFilterDialog(
            currentFilter: ReportsFilter,
            reportPeriodKey: ReportsPeriods,
            requestKey: String,
        ): NavDirections =
            ActionMyReportsFragmentToChangeReportsFilterDialog(
                currentFilter,
                reportPeriodKey,
                requestKey
            )
    }
}
