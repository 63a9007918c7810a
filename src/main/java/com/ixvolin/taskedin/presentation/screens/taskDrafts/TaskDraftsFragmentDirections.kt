/*
 * Gathers the navigation actions available from the drafts screen as companion functions of a
 * class that cannot be instantiated. One action targets a screen-local destination id and takes no
 * arguments. Every other function passes its arguments unchanged to the matching
 * MainNavigationDirections global action. Callers can therefore build any of these destinations
 * through this one name set.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only usable members.
 */
class TaskDraftsFragmentDirections private constructor() {
  companion object {
    /**
     * Returns an ActionOnlyNavDirections, which carries just the action id and an empty argument
     * bundle.
     */
    fun actionTaskDraftsFragmentToCreateTaskFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taskDraftsFragment_to_createTaskFragment)

    fun actionGlobalVideoFragment(videoUrl: String) =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String) =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId may be null, and a null value is forwarded as is.
     */
    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ) = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
        roomTitle)

    fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ) = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String) =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but comes before the required requestKey, so a caller that omits
     * it must pass requestKey by name.
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ) = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true when omitted.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ) =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
            loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String) =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String) =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String) =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * draftTaskId defaults to 0 when omitted. The drafts fragment supplies a real id by calling
     * MainNavigationDirections directly.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0) =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String) =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * durationUnit is the enum nested in DurationPickerDialog's companion and is forwarded
     * unchanged.
     */
    fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ) = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * All three arguments are Longs passed by position, so swapping expected, actual or estimation
     * would still compile but send the wrong values.
     */
    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ) = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
