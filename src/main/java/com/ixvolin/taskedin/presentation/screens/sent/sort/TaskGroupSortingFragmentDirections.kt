/*
 * Gives this screen a set of navigation factories that each forward their arguments unchanged, in
 * the same order, to the matching function on MainNavigationDirections and return its
 * NavDirections. No destination or argument logic lives here. Any change to a global action's
 * parameters in MainNavigationDirections must be copied into the matching signature here, or these
 * calls stop compiling. The class holds no state and is used only through its companion.
 */
package com.ixvolin.taskedin.presentation.screens.sent.sort

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class TaskGroupSortingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter in this file, and a null value is
         * forwarded as is.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId,
                roomType, replyMessageId, roomTitle)

        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * Because the defaulted allowEditing comes before the required requestKey, a caller that
         * wants the default must pass requestKey by name. For example,
         * actionGlobalTasksToDosFragment(requestKey = key) forwards allowEditing as true.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections = MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
                taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections = MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile is the last parameter, so a positional call with three arguments
         * forwards it as true.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
                filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling with no argument forwards draftTaskId as 0.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
                MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections = MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * DurationUnit is a type nested in DurationPickerDialog's companion, so callers need that
         * qualified path.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalDurationPickerDialog(
                durationUnit,
                communicationKey,
                title,
                subtitle
            )

        /**
         * All three values are Long, so the compiler cannot catch a swapped expected, actual or
         * estimation; keep call sites in this order.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
                NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
                estimation)
    }
}
