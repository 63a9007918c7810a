/*
 * Gives the company profile nested graph the global navigation actions. Each companion function
 * takes a destination's arguments and forwards them unchanged, in the same order, to the function
 * of the same name on MainNavigationDirections, then returns the NavDirections it gets back. No
 * state is kept, and no argument is checked here.
 */
package com.ixvolin.taskedin

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CompanyProfileNestedGraphDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(
            videoUrl: String
        ): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(
            imageUrl: String
        ): NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter in this set, and a null is forwarded as
         * is.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
                replyMessageId, roomTitle)

        /**
         * requestKey and title are both Strings, so swapping them would still compile. Callers
         * must keep the order: preselected IDs, selection type, request key, title.
         */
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
         * allowEditing defaults to true but comes before the required requestKey. To use the
         * default, a caller must name requestKey, e.g. actionGlobalTasksToDosFragment(requestKey =
         * key).
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
                requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections =
            MainNavigationDirections.actionGlobalHistoryLogFragment()

        /**
         * taskId is an Int here, while the user and company profile actions take String IDs.
         */
        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
                taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
            MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile defaults to true and is the last parameter, so the three Strings can
         * be passed by position and the default then applies.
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

        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(
            companyID: String
        ): NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * When called with no argument, this forwards a draftTaskId of 0.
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
         * The durationUnit type is nested in DurationPickerDialog's companion, so this file
         * depends on that screen's package.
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
         * The three Longs are forwarded in the order expected, actual, estimation. A swap would
         * compile, so call sites must keep that order.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
                estimation)
    }
}
