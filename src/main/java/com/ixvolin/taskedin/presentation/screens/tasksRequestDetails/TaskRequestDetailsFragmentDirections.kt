/*
 * Gives the task request details screen the global navigation actions it can launch. Each function
 * passes its arguments, unchanged and in the same order, to the MainNavigationDirections function
 * of the same name and returns that NavDirections. Defaults declared here are filled in before
 * delegation, so callers that omit them forward these values.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class TaskRequestDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(
      videoUrl: String,
    ): NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(
      imageUrl: String,
    ): NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter among all these actions.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    /**
     * The IntArray goes first and is handed on as is, followed by the selection type, request key
     * and title.
     */
    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(
      userID: String,
    ): NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * Calling with only requestKey forwards allowEditing as true.
     */
    public fun actionGlobalTasksToDosFragment(
      allowEditing: Boolean = true,
      requestKey: String,
    ): NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    /**
     * Forwards a task id and title, matching the pair this screen receives in its arguments,
     * together with the request key.
     */
    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so leaving it out forwards true after the three
     * strings.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(
      key: String,
    ): NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(key)

    /**
     * The array of preselected fields goes first and the key second.
     */
    public fun actionGlobalCompanyFieldsFragment(
      preSelectedFields: IntArray,
      key: String,
    ): NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(
      companyID: String,
    ): NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When draftTaskId is omitted, 0 is forwarded.
     */
    public fun actionGlobalCreateTaskFragment(
      draftTaskId: Int = 0,
    ): NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(
      requestKey: String,
    ): NavDirections = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * The duration unit type is nested inside DurationPickerDialog's companion; the communication
     * key, title and subtitle follow it unchanged.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three parameters are Long, so swapping expected, actual or estimation still compiles;
     * only their order tells them apart.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
