/*
 * Offers the navigation actions reachable from the add-caption screen, each a one-line
 * pass-through to the same-named function on MainNavigationDirections that returns its
 * NavDirections. No argument is checked or transformed here. The private constructor leaves the
 * companion functions as the only way to use the class. Any change to a parameter list in
 * MainNavigationDirections has to be mirrored here with the same argument order.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class AddCaptionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(
            videoUrl)
        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(
            imageUrl)
        /**
         * replyMessageId is forwarded unchanged and may be null, matching the nullable field in
         * AddCaptionFragmentArgs.
         */
        fun actionGlobalAttachFileFragment(roomId: String, roomType: String, replyMessageId: String?, roomTitle: String): NavDirections =
            MainNavigationDirections.actionGlobalAttachFileFragment(
            roomId, roomType, replyMessageId, roomTitle)

        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds,
            selectionType,
            requestKey,
            title
        )

        fun actionGlobalUserProfileFragment(userID: String): NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(
            userID)

        /**
         * allowEditing comes first and defaults to true, so a caller passing only the key must
         * name it, as in actionGlobalTasksToDosFragment(requestKey = key).
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections = MainNavigationDirections.actionGlobalHistoryLogFragment()
        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
            taskId,
            taskTitle,
            requestKey
        )

        fun actionGlobalNotificationFragment(): NavDirections = MainNavigationDirections.actionGlobalNotificationFragment()
        /**
         * Only openDownloadedFile has a default, true; documentUrl, filePath and loadingMessage
         * are all Strings passed by position, so swapping them still compiles but forwards the
         * wrong values.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
            documentUrl,
            filePath,
            loadingMessage,
            openDownloadedFile
        )

        fun actionGlobalCountriesFragment(key: String): NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(
            key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * A caller that omits draftTaskId forwards 0.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections = MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)
        /**
         * communicationKey, title and subtitle share the String type, so the compiler does not
         * catch a wrong order at a call site.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(
            durationUnit,
            communicationKey,
            title,
            subtitle
        )

        /**
         * All three values are Longs forwarded by position, so swapping expected, actual and
         * estimation at a call site compiles and silently passes the wrong values.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(
            expected,
            actual,
            estimation
        )
    }
}
