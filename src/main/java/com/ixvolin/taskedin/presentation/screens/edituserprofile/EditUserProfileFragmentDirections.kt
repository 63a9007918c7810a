/*
 * Exposes the user profile graph's global navigation actions under this screen's name. Each
 * function forwards its arguments unchanged to UserProfileGraphDirections and returns the
 * NavDirections that call builds, adding no logic of its own. Because of the private constructor,
 * the companion object is the only way in. Where a parameter has a default here, the default is
 * filled in on this side and then passed on explicitly.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.UserProfileGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class EditUserProfileFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter in this object; a null is forwarded as is.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections =
        UserProfileGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but comes before the required requestKey, so callers that skip it
     * must name the argument, e.g. actionGlobalTasksToDosFragment(requestKey = "k"), which
     * forwards true and "k".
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
     * openDownloadedFile is last and defaults to true, so a call with three positional arguments
     * forwards true for it.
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

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, `key`: String):
        NavDirections = UserProfileGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * A call with no argument forwards 0 as draftTaskId.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        UserProfileGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        UserProfileGraphDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * DurationUnit is the type nested in DurationPickerDialog's companion object, so callers
     * reference it through that path.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = UserProfileGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three parameters are Long and are forwarded in the order expected, actual, estimation;
     * swapping two still compiles, so keep call sites in this order.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = UserProfileGraphDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
