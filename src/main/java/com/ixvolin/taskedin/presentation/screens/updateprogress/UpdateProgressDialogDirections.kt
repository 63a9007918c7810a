/*
 * Gives this dialog's scope access to the app-wide global navigation actions. Each function passes
 * its arguments unchanged to the same-named function on MainNavigationDirections and returns the
 * NavDirections it builds. No destination logic or argument checks happen here, so argument order
 * and meaning are set by MainNavigationDirections. The defaults declared here (allowEditing =
 * true, openDownloadedFile = true, draftTaskId = 0) are used only when a caller leaves those
 * arguments out.
 */
package com.ixvolin.taskedin.presentation.screens.updateprogress

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means the class is used only through its companion functions.
 */
class UpdateProgressDialogDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = 
                MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections = 
                MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter here; null is passed through unchanged.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections = 
                MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
                replyMessageId, roomTitle)

        /**
         * The IntArray is passed by reference, so later changes to it by the caller show up in the
         * directions object if that object keeps the array.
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
         * allowEditing has a default but comes before the required requestKey, so it can only be
         * left out when requestKey is named, as in actionGlobalTasksToDosFragment(requestKey =
         * "k").
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
                NavDirections = 
                MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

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
         * openDownloadedFile is last, so callers can leave it out positionally and get true.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections = 
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
                filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections = 
                MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(
                preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections = 
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling with no argument forwards draftTaskId = 0.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections = 
                MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections = 
                MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections = 
                MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * The unit type is nested in DurationPickerDialog's companion, so callers need that import
         * to build this action.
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
         * The three Long values are forwarded in the same order, so swapping expected, actual and
         * estimation at a call site would not be caught by the types.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections = 
                MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
