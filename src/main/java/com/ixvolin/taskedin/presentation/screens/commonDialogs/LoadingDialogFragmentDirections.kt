/*
 * Exposes the app's global navigation actions under the loading dialog's name. Each companion
 * function forwards its arguments unchanged, in the same order, to the function of the same name
 * on MainNavigationDirections. It returns the NavDirections that call builds, the value a
 * NavController's navigate call takes. No state is held.
 */
package com.ixvolin.taskedin.presentation.screens.commonDialogs

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion as the only way in.
 */
class LoadingDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Every function below is a one-line delegate, so its parameter list has to stay in step with
     * the matching MainNavigationDirections signature.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable argument in this class, so a null passes straight
     * through.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * The defaulted allowEditing comes before the required requestKey. A caller who wants the
     * default must name the key, e.g. actionGlobalTasksToDosFragment(requestKey = "k").
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * Only the last parameter has a default, so a positional call with three strings gets
     * openDownloadedFile = true.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Omitting draftTaskId sends 0 through unchanged.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * The three String parameters share a type, so a swap among communicationKey, title and
     * subtitle still compiles. Keep their order.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three values are Long, so passing them out of the expected, actual, estimation order
     * compiles without any error.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
