/*
 * Companion functions that build navigation directions for global destinations reachable from the
 * favorites screen. Each function hands its arguments, unchanged and in the same order, to the
 * matching function on MainNavigationDirections and returns the NavDirections it builds. The class
 * keeps no state, so callers use only the companion functions.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor stops the holder from being instantiated, so the companion is the only
 * entry point.
 */
class FavoriteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * A null replyMessageId is passed on as null; the other three arguments are non-null.
     */
    fun actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    /**
     * The caller's IntArray is passed to the forwarding call without any check or conversion.
     */
    fun actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations,
        requestKey: String,
        title: String,
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * Callers may leave out allowEditing, which then defaults to true; requestKey has no default
     * and must always be given.
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
        taskId: Int,
        taskTitle: String,
        requestKey: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * When openDownloadedFile is left out it defaults to true.
     */
    fun actionGlobalTaskedInDownloaderFragment(
        documentUrl: String,
        filePath: String,
        loadingMessage: String,
        openDownloadedFile: Boolean = true,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Called with no argument, this passes a draftTaskId of 0.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    fun actionGlobalDurationPickerDialog(
        durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String,
        title: String,
        subtitle: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * All three Long values are passed through without any check on their range or their order.
     */
    fun actionGlobalTimeLineDialog(
        expected: Long,
        actual: Long,
        estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
