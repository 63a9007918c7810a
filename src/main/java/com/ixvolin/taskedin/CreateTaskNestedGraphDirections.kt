/*
 * Exposes, for the create task nested graph, the same global actions with the same names,
 * parameters and defaults as the company profile graph's directions. Each function is a one-line
 * delegation to MainNavigationDirections and returns its NavDirections untouched. If a global
 * action's parameters change in MainNavigationDirections, the matching call here stops compiling
 * and must be updated.
 */
package com.ixvolin.taskedin

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * No instances can be made, so the functions are called through the class name, e.g.
 * CreateTaskNestedGraphDirections.actionGlobalHistoryLogFragment().
 */
class CreateTaskNestedGraphDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(
            videoUrl: String
        ): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(
            imageUrl: String
        ): NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * roomId, roomType and roomTitle are all Strings, and replyMessageId may be null. Only the
         * argument order roomId, roomType, replyMessageId, roomTitle keeps them from being mixed
         * up.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
                replyMessageId, roomTitle)

        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
                selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(
            userID: String
        ): NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * Because allowEditing has a default but comes before requestKey, a positional call must
         * supply both, e.g. (false, key). The default takes effect only when requestKey is named.
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
                requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections =
            MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
                taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
            MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * Only openDownloadedFile has a default (true). documentUrl, filePath and loadingMessage
         * are required and are forwarded in that order.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections =
            MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
                loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(
            key: String
        ): NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(key)

        /**
         * preSelectedFields goes first and key second, matching the MainNavigationDirections call.
         */
        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(
            companyID: String
        ): NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling this without an argument forwards draftTaskId 0.
         */
        fun actionGlobalCreateTaskFragment(
            draftTaskId: Int = 0
        ): NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * title and subtitle follow communicationKey. All three are Strings, so callers must keep
         * them in order.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
                communicationKey, title, subtitle)

        /**
         * expected, actual and estimation go to MainNavigationDirections with no checks, so zero
         * or negative values pass through unchanged.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
                estimation)
    }
}
