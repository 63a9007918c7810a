/*
 * Exposes each global navigation action from MainNavigationDirections under the downloader
 * screen's own directions type, so callers can build NavDirections without naming the main graph
 * class. Every function forwards its arguments unchanged and in the same order, and adds no logic
 * of its own. The returned NavDirections is what the caller hands to a NavController.
 */
package com.ixvolin.taskedin.presentation.downloader

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so only the companion functions are called, as
 * DownloaderFragmentDirections.actionGlobalX(...).
 */
class DownloaderFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable argument in this object and is passed through as is,
     * null included.
     */
    public fun actionGlobalAttachFileFragment(roomId: String, roomType: String, replyMessageId: String?, roomTitle: String): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations, requestKey: String, title: String):
        NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true, so a call giving only the key gets true. Because requestKey
     * follows a defaulted Boolean, such a call must name it, as
     * actionGlobalTasksToDosFragment(requestKey = key); passing the key alone by position does not
     * compile.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * Only the first three arguments are required, and openDownloadedFile is true unless a caller
     * passes it.
     */
    public fun actionGlobalTaskedInDownloaderFragment(documentUrl: String, filePath: String, loadingMessage: String,
        openDownloadedFile: Boolean = true): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * draftTaskId defaults to 0, so actionGlobalCreateTaskFragment() forwards 0 to the main graph
     * action.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    public fun actionGlobalDurationPickerDialog(durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String, title: String, subtitle: String): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * The three Long values are forwarded unchanged, and no ordering or range between expected,
     * actual and estimation is checked here.
     */
    public fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
        NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
