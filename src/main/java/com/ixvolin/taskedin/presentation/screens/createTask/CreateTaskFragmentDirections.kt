/*
 * Builds navigation actions from the create-task screen. Only the to-do list action uses a local
 * action id; every other method passes its arguments unchanged to the matching global action in
 * CreateTaskNestedGraphDirections. The constructor is private, so the actions are reached through
 * the companion object alone.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CreateTaskNestedGraphDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class CreateTaskFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the to-do list; the fragment calls it when the to-do row is tapped.
         */
        fun actionCreateTaskFragmentToToDoesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createTaskFragment_to_toDoesFragment)

        fun actionGlobalVideoFragment(videoUrl: String): NavDirections = CreateTaskNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections = CreateTaskNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        /**
         * The fragment calls this from addAssignees with the ids of the current assignees,
         * multi-selection and its communication key as requestKey, so the result comes back under
         * that key.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections = CreateTaskNestedGraphDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true, so callers that leave it out get an editable to-do list.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
                NavDirections = CreateTaskNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing,
            requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections = CreateTaskNestedGraphDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections = CreateTaskNestedGraphDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile defaults to true, so by default the file is opened once the download
         * finishes.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
            loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections =
            CreateTaskNestedGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections = CreateTaskNestedGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
            key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
            CreateTaskNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * draftTaskId defaults to 0, the value CreateTaskFragment treats as no draft.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            CreateTaskNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            CreateTaskNestedGraphDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            CreateTaskNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * The duration unit and communicationKey are passed on unchanged; the picked duration is
         * returned under that key.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String,
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey, title, subtitle)

        /**
         * Passes the expected, actual and estimation values unchanged as Longs.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
