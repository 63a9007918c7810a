/*
 * Lets the status dialog reach the user profile graph's global navigation actions. Each function
 * passes its arguments unchanged to the matching UserProfileGraphDirections function and returns
 * the NavDirections it builds, which callers hand to a NavController. No state is kept, and the
 * private constructor means only the companion functions can be used.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.UserProfileGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class UserStatusDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter here, so null passes straight through to
         * the graph action.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ) : NavDirections =
            UserProfileGraphDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        /**
         * requestKey names the result that the employee picker reports back. Callers must listen
         * under the same string to receive the selection.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String, title: String
        ) : NavDirections = UserProfileGraphDirections.actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds,
            selectionType,
            requestKey,
            title
        )

        fun actionGlobalUserProfileFragment(userID: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true, so a call that names only requestKey opens the screen
         * with editing on.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        fun actionGlobalHistoryLogFragment() : NavDirections =
            UserProfileGraphDirections.actionGlobalHistoryLogFragment()

        /**
         * The three arguments are forwarded in order: taskId, taskTitle, requestKey.
         */
        fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment() : NavDirections =
            UserProfileGraphDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile defaults to true, so callers must pass false explicitly to only
         * download.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ) : NavDirections = UserProfileGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalCountriesFragment(key)

        /**
         * This action names its result key "key", as does the countries action. It serves the same
         * role as requestKey elsewhere.
         */
        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray,key:String) : NavDirections =
            UserProfileGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * When draftTaskId is omitted, 0 is passed through.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0) : NavDirections =
            UserProfileGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment() : NavDirections =
            UserProfileGraphDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalImagePickerFragment(requestKey)

        fun actionGlobalDurationPickerDialog(durationUnit: DurationPickerDialog.Companion.DurationUnit,
                                             communicationKey: String, title: String, subtitle: String) : NavDirections =
            UserProfileGraphDirections.actionGlobalDurationPickerDialog(durationUnit,communicationKey, title, subtitle)

        /**
         * All three values are Long, so swapping expected, actual and estimation still compiles.
         * The order is only kept by the call site.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long) : NavDirections =
            UserProfileGraphDirections.actionGlobalTimeLineDialog(expected, actual, estimation)

    }
}
