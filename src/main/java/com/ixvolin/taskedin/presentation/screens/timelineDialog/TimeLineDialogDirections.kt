/*
 * Offers the global navigation routes reachable from the timeline dialog as static factory
 * functions. Each function takes the destination's arguments and returns the NavDirections built
 * by the same-named function on MainNavigationDirections. It passes the arguments on in the same
 * order and adds no logic of its own, so any change to a route's parameters has to be mirrored on
 * both sides.
 */
package com.ixvolin.taskedin.presentation.screens.timelineDialog

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion object as the only way to use this type.
 */
class TimeLineDialogDirections private constructor() {
    companion object {
        /**
         * JvmName fixes the name Java callers see to the Kotlin name, so each companion function
         * keeps that name on the JVM.
         */
        @JvmName("actionGlobalVideoFragment")
        public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

        @JvmName("actionGlobalFullSizeImageFragment")
        public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter among these routes, and a null is
         * forwarded unchanged.
         */
        @JvmName("actionGlobalAttachFileFragment")
        public fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalAttachFileFragment(roomId,
                roomType, replyMessageId, roomTitle)

        /**
         * The four arguments are forwarded by position, so their order here must match the
         * MainNavigationDirections signature.
         */
        @JvmName("actionGlobalSelectEmployeesFragment")
        public fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
                selectionType, requestKey, title)

        @JvmName("actionGlobalUserProfileFragment")
        public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true, but requestKey after it has no default. A Kotlin caller
         * relying on the default must therefore name requestKey, for example
         * actionGlobalTasksToDosFragment(requestKey = key).
         */
        @JvmName("actionGlobalTasksToDosFragment")
        public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
                NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
                requestKey)

        /**
         * Routes without arguments, like this one, still call the shared factory on every
         * invocation rather than holding a stored value.
         */
        @JvmName("actionGlobalHistoryLogFragment")
        public fun actionGlobalHistoryLogFragment(): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalHistoryLogFragment()

        @JvmName("actionGlobalRejectTaskRequestDialog")
        public fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
                taskTitle, requestKey)

        @JvmName("actionGlobalNotificationFragment")
        public fun actionGlobalNotificationFragment(): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile defaults to true, so callers must pass false explicitly to turn it
         * off.
         */
        @JvmName("actionGlobalTaskedInDownloaderFragment")
        public fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
                filePath, loadingMessage, openDownloadedFile)

        @JvmName("actionGlobalCountriesFragment")
        public fun actionGlobalCountriesFragment(key: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalCountriesFragment(key)

        /**
         * preSelectedFields and key are forwarded unchanged, and this function reads neither.
         */
        @JvmName("actionGlobalCompanyFieldsFragment")
        public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
                NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
                key)

        @JvmName("actionGlobalCompanyProfileFragment")
        public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * draftTaskId defaults to 0 when omitted, and that 0 is forwarded like any other id.
         */
        @JvmName("actionGlobalCreateTaskFragment")
        public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

        @JvmName("actionGlobalLoadingDialogFragment")
        public fun actionGlobalLoadingDialogFragment(): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalLoadingDialogFragment()

        @JvmName("actionGlobalImagePickerFragment")
        public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit is typed by a member nested in DurationPickerDialog's companion, which ties
         * this file to that class.
         */
        @JvmName("actionGlobalDurationPickerDialog")
        public fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
                communicationKey, title, subtitle)

        /**
         * Parameter order expected, actual, estimation matches the TimeLineDialogArgs constructor.
         * Passing the values by name avoids swapping two Longs, a mistake the compiler cannot
         * catch.
         */
        @JvmName("actionGlobalTimeLineDialog")
        public fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections =
            com.ixvolin.taskedin.MainNavigationDirections.actionGlobalTimeLineDialog(expected,
                actual, estimation)
    }
}
