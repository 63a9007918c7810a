/*
 * Exposes the app's global navigation actions to code that lives in the user profile graph, so
 * callers there can build navigation directions without reaching into the main graph's class.
 * Every function forwards to the factory of the same name on MainNavigationDirections, so the
 * destinations, arguments and returned directions all come from that class. Arguments pass through
 * unchanged and in the same order.
 */
package com.ixvolin.taskedin

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, which leaves the companion functions as the only way
 * to use this class.
 */
class UserProfileGraphDirections private constructor() {
    companion object {
        /**
         * Only this function and the next one declare NavDirections as their return type; the
         * others return whatever type the matching MainNavigationDirections call returns.
         */
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
            MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId may be null and is handed on unchanged.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ) = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        /**
         * The pre-selected ids travel as a primitive IntArray rather than a list.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ) =
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String) = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true, but requestKey after it has no default, so a caller that
         * leaves out allowEditing must pass requestKey by name.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String) =
            MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        fun actionGlobalHistoryLogFragment() = MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ) = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment() = MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * Because openDownloadedFile is the last parameter and defaults to true, callers can omit
         * it and still pass the first three arguments by position.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ) = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String) = MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String
        ) = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String) = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)
        /**
         * When no draft id is given, 0 is passed on as draftTaskId.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0) = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)
        fun actionGlobalLoadingDialogFragment() = MainNavigationDirections.actionGlobalLoadingDialogFragment()
        fun actionGlobalImagePickerFragment(requestKey: String) = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ) = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey, title, subtitle)

        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long) =
            MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
