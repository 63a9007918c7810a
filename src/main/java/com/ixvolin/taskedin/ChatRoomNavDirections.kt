/*
 * Lists the global actions reachable from the chat room as companion factory functions. Each one
 * forwards its arguments unchanged to the same-named function in MainNavigationDirections and
 * returns the NavDirections that function builds. The class itself cannot be instantiated. The
 * defaults declared here apply whenever a caller omits those arguments. This holds regardless of
 * any defaults in MainNavigationDirections, because every value is passed on explicitly.
 */
package com.ixvolin.taskedin

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class ChatRoomNavDirections private constructor() {
    companion object {
        /**
         * The URL is forwarded positionally as the single argument.
         */
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
                MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
                MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is nullable, and a null value is forwarded as is.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalAttachFileFragment(roomId=roomId, roomType=roomType,
                    replyMessageId=replyMessageId, roomTitle=roomTitle)

        /**
         * Named arguments keep the four values matched to the right parameters even though two of
         * them share the String type.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds=preSelectedEmployeesIds,
                    selectionType=selectionType, requestKey=requestKey, title=title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections =
                MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true but comes before the required requestKey. A caller that
         * omits it must therefore name requestKey, for example
         * actionGlobalTasksToDosFragment(requestKey = "k").
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
                NavDirections =
            MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing=allowEditing,
                    requestKey=requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections =
            MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId=taskId,
                    taskTitle=taskTitle, requestKey=requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
                MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile is true unless the caller passes false. The three strings are passed
         * by name so their order cannot be mixed up.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections =
            MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl=documentUrl,
                    filePath=filePath, loadingMessage=loadingMessage,
                    openDownloadedFile=openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections =
            MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections =
            MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields=preSelectedFields,
                    key=key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * When the caller gives no draftTaskId, the value 0 is forwarded.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit is the DurationUnit type nested in DurationPickerDialog's companion object,
         * and it is forwarded unchanged with the three strings.
         */
        fun actionGlobalDurationPickerDialog(durationUnit: DurationPickerDialog.Companion.DurationUnit, communicationKey: String,
            title: String, subtitle: String): NavDirections =
            MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit=durationUnit,
                    communicationKey=communicationKey, title=title, subtitle=subtitle)

        /**
         * The three Long values share a type, so they are forwarded by name to keep expected,
         * actual and estimation from being swapped.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections =
            MainNavigationDirections.actionGlobalTimeLineDialog(expected=expected, actual=actual,
                    estimation=estimation)
    }
}
