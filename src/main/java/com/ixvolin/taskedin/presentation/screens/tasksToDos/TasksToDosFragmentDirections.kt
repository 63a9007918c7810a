/*
 * Lists the navigation actions reachable from the tasks to-dos screen as factory functions. Each
 * one forwards its arguments unchanged to MainNavigationDirections and returns the NavDirections
 * it gets back. No state is kept, so the calls can be made in any order. The only logic of its own
 * lies in three parameter defaults: allowEditing and openDownloadedFile default to true, and
 * draftTaskId defaults to 0.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TasksToDosFragmentDirections private constructor() {
    companion object {
        /**
         * Both media actions take a single URL string and hand it on as is.
         */
        fun actionGlobalVideoFragment(
            videoUrl: String
        ): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(
            imageUrl: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable argument in this file; a null value is forwarded
         * unchanged.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalAttachFileFragment(
                    roomId, roomType, replyMessageId, roomTitle)

        /**
         * The four values are forwarded positionally, so reordering these parameters means
         * changing the forwarded call as well.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                    preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(
            userID: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * This points back to the tasks to-dos destination. Its allowEditing default of true
         * matches the one in TasksToDosFragmentArgs, so callers normally supply only requestKey.
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        /**
         * This takes no arguments, so nothing from the caller reaches the destination through this
         * call.
         */
        fun actionGlobalHistoryLogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
                    taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
                MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * If openDownloadedFile is left out, true is forwarded; callers must pass false explicitly
         * to change that.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections =
                MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl, filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(
            key: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalCompanyFieldsFragment(
                    preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(
            companyID: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        fun actionGlobalCreateTaskFragment(
            draftTaskId: Int = 0
        ): NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(
            requestKey: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * The four values are forwarded in declaration order. Because title and subtitle are both
         * String, swapping them at a call site still compiles.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections =
                MainNavigationDirections.actionGlobalDurationPickerDialog(
                    durationUnit, communicationKey, title, subtitle)

        /**
         * expected, actual and estimation are all Long and are forwarded in that order, so the
         * compiler cannot catch two of them being swapped at a call site.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections =
                MainNavigationDirections.actionGlobalTimeLineDialog(
                    expected,
                    actual,
                    estimation
                )
    }
}
