/*
 * Provides navigation actions for the about screen by forwarding each call, with its arguments
 * unchanged, to the matching action in MainNavigationDirections and returning the NavDirections
 * that action builds. No state is kept. The class cannot be instantiated, so callers use the
 * companion functions directly.
 */
package com.ixvolin.taskedin.presentation.screens.about

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion object as the only way to reach these functions.
 */
class AboutAppFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter in this class, and a null value is forwarded
     * as it is.
     */
    public fun
        actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
        roomTitle)

    public fun actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations, requestKey: String, title: String):
        NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but comes before requestKey, so a caller relying on the default
     * must name requestKey: actionGlobalTasksToDosFragment(requestKey = key) forwards allowEditing
     * = true.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String,
        requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so leaving it out forwards true along with the three
     * strings.
     */
    public fun actionGlobalTaskedInDownloaderFragment(documentUrl: String, filePath: String,
        loadingMessage: String, openDownloadedFile: Boolean = true): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling this with no argument forwards draftTaskId = 0 to the shared action.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * durationUnit uses the enum nested in DurationPickerDialog's companion. The three strings are
     * forwarded in the same order.
     */
    public fun
        actionGlobalDurationPickerDialog(durationUnit: DurationPickerDialog.Companion.DurationUnit, communicationKey: String,
        title: String, subtitle: String): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * The three Long values are forwarded by position as expected, actual, estimation, so the
     * compiler cannot catch two of them being swapped.
     */
    public fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
        NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
