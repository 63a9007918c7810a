/*
 * Builds, from the inbox sorting screen, the app-wide navigation actions, each returned as a
 * NavDirections object. Every function passes its arguments unchanged and in the same order to the
 * matching MainNavigationDirections function and returns that result. No state is kept, and
 * nothing here navigates; each call only builds a NavDirections for the caller to use.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.sort

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * its only entry points.
 */
class InboxSortingFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
                MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
                MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter in this class, and a null value is
         * forwarded as it is.
         */
        public fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
                replyMessageId, roomTitle)

        public fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds, selectionType, requestKey, title)

        public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
                MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true but comes before the required requestKey, so a Kotlin
         * caller who wants the default must name the argument, as in
         * actionGlobalTasksToDosFragment(requestKey = key).
         */
        public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
                requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        public fun actionGlobalHistoryLogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalHistoryLogFragment()

        public fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
                taskTitle, requestKey)

        public fun actionGlobalNotificationFragment(): NavDirections =
                MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile is last and defaults to true, so a call with only the three strings
         * forwards true.
         */
        public fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                documentUrl, filePath, loadingMessage, openDownloadedFile)

        public fun actionGlobalCountriesFragment(key: String): NavDirections =
                MainNavigationDirections.actionGlobalCountriesFragment(key)

        public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(
                preSelectedFields, key)

        public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * A call with no argument forwards draftTaskId as 0.
         */
        public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
                MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        public fun actionGlobalLoadingDialogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalLoadingDialogFragment()

        public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * The DurationUnit type is nested in DurationPickerDialog's companion object, which is why
         * the signature uses the fully qualified name.
         */
        public fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
                communicationKey, title, subtitle)

        /**
         * The three Long values are passed by position, so swapping expected, actual and
         * estimation would still compile but would send the wrong values to the dialog.
         */
        public fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
                estimation)
    }
}
