/*
 * Navigation helper for ChangePasswordFragment that returns a NavDirections for each global action
 * of the user profile graph. Each function passes its arguments, unchanged and in the same order,
 * to the matching function in UserProfileGraphDirections. The returned value can then be given to
 * a NavController. There is no state and no instance; everything goes through the companion
 * object.
 */
package com.ixvolin.taskedin.presentation.screens.changepassword

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.UserProfileGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so callers use the companion functions directly.
 */
public class ChangePasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable argument here; the other three must be given.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    /**
     * The pre-selected ids come as an IntArray, and selectionType sets how the selection screen
     * behaves.
     */
    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true, so callers that only pass requestKey must name it.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = UserProfileGraphDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true; the three strings before it are required.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = UserProfileGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = UserProfileGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Callable with no arguments, in which case draftTaskId is 0.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        UserProfileGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        UserProfileGraphDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * The duration unit is a type nested in DurationPickerDialog's companion; communicationKey is
     * passed through unchanged.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are passed on in the same order: expected, actual, estimation.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = UserProfileGraphDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
