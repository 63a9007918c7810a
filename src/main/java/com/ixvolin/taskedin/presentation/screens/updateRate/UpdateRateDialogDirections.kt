/*
 * Exposes the global navigation actions available from the update-rate dialog. Each function
 * forwards its arguments unchanged and in the same order to the matching MainNavigationDirections
 * function and returns that NavDirections. Callers reach them through the companion, for example
 * UpdateRateDialogDirections.actionGlobalHistoryLogFragment(), and then hand the result to a
 * NavController.
 */
package com.ixvolin.taskedin.presentation.screens.updateRate

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class UpdateRateDialogDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
            MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
            MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter here. Passing null forwards null.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections =
            MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
                roomTitle)

        /**
         * The IntArray is forwarded by reference, not copied by this wrapper.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections =
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
                selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections =
            MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true but comes before requestKey, which has no default. A
         * caller that omits allowEditing must therefore name requestKey, as in
         * actionGlobalTasksToDosFragment(requestKey = "k").
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
            requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections =
            MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections =
            MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
                requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
            MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile is last and defaults to true, so a call with only three arguments
         * forwards true.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections =
            MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
                loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections =
            MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
            MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
            MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Omitting draftTaskId forwards 0, exactly as passing 0 explicitly would.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit is the DurationUnit type declared in DurationPickerDialog's companion.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String,
        ): NavDirections =
            MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
                communicationKey, title, subtitle)

        /**
         * All three parameters are Long, so swapping them compiles without error and silently
         * forwards the wrong values. Keep the order expected, actual, estimation.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections =
            MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
