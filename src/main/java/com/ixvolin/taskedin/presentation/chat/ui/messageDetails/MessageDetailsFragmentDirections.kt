/*
 * Navigation entry points for the message details screen, all of them global actions. Every method
 * passes its arguments in the same order to the matching ChatRoomNavDirections method and returns
 * the NavDirections it builds, adding nothing but Kotlin default values. Callers hand the result
 * to a NavController; the class itself holds no state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.ChatRoomNavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion methods as the only way to use this type.
 */
class MessageDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * videoUrl goes through unchanged; the image, user profile and company profile actions
         * forward their single argument the same way.
         */
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = ChatRoomNavDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections = ChatRoomNavDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is nullable, so null passes through to the attach file action as is.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalAttachFileFragment(roomId, roomType,
                replyMessageId, roomTitle)

        /**
         * preSelectedEmployeesIds is handed over as the same IntArray reference, not a copy,
         * because this method only forwards it.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
                selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections = ChatRoomNavDirections.actionGlobalUserProfileFragment(userID)

        /**
         * @param allowEditing defaults to true when not passed
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
                NavDirections = ChatRoomNavDirections.actionGlobalTasksToDosFragment(allowEditing,
                requestKey)

        /**
         * To navigate to HistoryLogFragment
         */
        fun actionGlobalHistoryLogFragment(): NavDirections = ChatRoomNavDirections.actionGlobalHistoryLogFragment()

        /**
         * To navigate to RejectTaskRequestDialog
         */
        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        /**
         * Takes no arguments, like the history log and loading dialog actions.
         */
        fun actionGlobalNotificationFragment(): NavDirections = ChatRoomNavDirections.actionGlobalNotificationFragment()

        /**
         * Download a file from the given [documentUrl] */

        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections = ChatRoomNavDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
                filePath, loadingMessage, openDownloadedFile)

        /**
         * key is forwarded as given; this action and the company fields action name their key
         * parameter key rather than requestKey.
         */
        fun actionGlobalCountriesFragment(key: String): NavDirections = ChatRoomNavDirections.actionGlobalCountriesFragment(key)

        /**
         * preSelectedFields, like the employee ids above, is passed by reference.
         */
        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections = ChatRoomNavDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
                key)

        /**
         * companyID is a String, the same as userID for the user profile action.
         */
        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections = ChatRoomNavDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * @param draftTaskId defaults to 0 when not passed
         */

        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections = ChatRoomNavDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections = ChatRoomNavDirections.actionGlobalLoadingDialogFragment()

        /**
         * requestKey is forwarded unchanged to the image picker action.
         */
        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections = ChatRoomNavDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit is the DurationUnit type nested in DurationPickerDialog's companion;
         * communicationKey, title and subtitle follow it in the same order as in the target
         * method.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalDurationPickerDialog(durationUnit,
                communicationKey, title, subtitle)

        /**
         * To navigate to the time line dialog with the expected, actual and estimated times
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections = ChatRoomNavDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
