/*
 * Builds the navigation directions used by the team member reports screen. A private data class
 * packs the current filter, report period and request key into a Bundle for the change-filter
 * dialog, and returns the action id that leads there. The companion object is the only entry
 * point: one factory creates that private class, and the others forward unchanged to the matching
 * global actions in MainNavigationDirections, so callers can reach shared destinations through
 * this one object.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsPeriods
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so every call goes through the
 * companion object.
 */
class TeamMemberReportsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same three arguments are equal. Being private,
     * callers only ever see it through the NavDirections interface.
     */
    private data class ActionReportsFragmentToChangeReportsFilterDialog(
        val currentFilter: ReportsFilter,
        val reportPeriodKey: ReportsPeriods,
        val requestKey: String
    ) : NavDirections {

        /**
         * A new Bundle is built on every call. The keys must match the argument names that the
         * destination reads back.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs against the declared class, not the runtime instance. For example, if
            // ReportsFilter implements Parcelable, the first branch stores it as a Parcelable;
            // otherwise it is tried as a Serializable.
            if (Parcelable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
                result.putParcelable("currentFilter", this.currentFilter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportsFilter::class.java)) {
                result.putSerializable("currentFilter", this.currentFilter as Serializable)
            } else {
                // The exception surfaces only when the arguments are read, at navigation time, not
                // when the directions object is built.
                throw UnsupportedOperationException(
                    ReportsFilter::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // If ReportsPeriods is an enum class, it reaches the Serializable branch unless it
            // also implements Parcelable, because every Java enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
                result.putParcelable("reportPeriodKey", this.reportPeriodKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReportsPeriods::class.java)) {
                result.putSerializable("reportPeriodKey", this.reportPeriodKey as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ReportsPeriods::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A String needs no type check and is stored directly under its key.
            result.putString("requestKey", this.requestKey)
            return result
        }

        /**
         * This resource id names the action in the navigation graph that the NavController follows
         * to the filter dialog.
         */
        override fun getActionId(): Int =
            R.id.action_reportsFragment_to_changeReportsFilterDialog
    }

    companion object {
        /**
         * The return type is NavDirections, which keeps the private data class hidden from
         * callers.
         */
        fun actionReportsFragmentToChangeReportsFilterDialog(
            currentFilter: ReportsFilter,
            reportPeriodKey: ReportsPeriods,
            requestKey: String
        ): NavDirections = ActionReportsFragmentToChangeReportsFilterDialog(
            currentFilter,
            reportPeriodKey,
            requestKey
        )

        /**
         * Each forwarder here returns exactly what the same-named MainNavigationDirections
         * function returns.
         */
        fun actionGlobalVideoFragment(videoUrl: String) = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)
        fun actionGlobalFullSizeImageFragment(imageUrl: String) =
            MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        fun actionGlobalAttachFileFragment(roomId: String, roomType: String, replyMessageId: String?, roomTitle: String) =
            MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        fun actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds: IntArray, selectionType: SelectEmployeesConfigurations, requestKey: String, title: String) =
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds,
                selectionType,
                requestKey,
                title
            )

        fun actionGlobalUserProfileFragment(userID: String) = MainNavigationDirections.actionGlobalUserProfileFragment(userID)
        /**
         * allowEditing defaults to true, but it comes before the required requestKey, so callers
         * must name requestKey to leave allowEditing at its default.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String) =
            MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        fun actionGlobalHistoryLogFragment() = MainNavigationDirections.actionGlobalHistoryLogFragment()
        fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String) =
            MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment() = MainNavigationDirections.actionGlobalNotificationFragment()
        /**
         * openDownloadedFile defaults to true when omitted.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ) = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
            documentUrl,
            filePath,
            loadingMessage,
            openDownloadedFile
        )

        fun actionGlobalCountriesFragment(key: String) = MainNavigationDirections.actionGlobalCountriesFragment(key)
        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String) =
            MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String) = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)
        /**
         * When called with no argument, the default draftTaskId of 0 is passed through unchanged.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0) = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)
        fun actionGlobalLoadingDialogFragment() = MainNavigationDirections.actionGlobalLoadingDialogFragment()
        fun actionGlobalImagePickerFragment(requestKey: String) = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ) = MainNavigationDirections.actionGlobalDurationPickerDialog(
            durationUnit,
            communicationKey,
            title,
            subtitle
        )

        /**
         * All three parameters are Long, so the compiler cannot catch swapped arguments. The order
         * expected, actual, estimation must be kept by the caller.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long) =
            MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
