/*
 * Builds NavDirections for the global actions of the create-task nested graph by passing each
 * call, with its arguments in the same order, to CreateTaskNestedGraphDirections. It holds no
 * state, and each call returns a fresh NavDirections that a caller hands to a NavController.
 * Defaults declared here apply when a caller leaves those arguments out: editing is allowed, the
 * downloaded file is opened, and the draft id is 0.
 */
package com.ixvolin.taskedin.presentation.screens.createtasktodos

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CreateTaskNestedGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class ToDoesFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable argument among these actions, so a null goes straight to
     * the attach-file destination.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalAttachFileFragment(
        roomId,
        roomType,
        replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but the requestKey after it does not, so a caller that relies on
     * the default must pass requestKey by name, as in actionGlobalTasksToDosFragment(requestKey =
     * key).
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is the last parameter, so a call with only the three strings passes true.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(
      preSelectedFields: IntArray,
      key: String,
    ): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * With no argument, draftTaskId is 0 and that 0 is forwarded unchanged.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        CreateTaskNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * The unit type is declared inside DurationPickerDialog's companion and is passed unchanged
     * along with the key, title and subtitle.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are forwarded in the order expected, actual, estimation, and swapping
     * two of them still compiles.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = CreateTaskNestedGraphDirections.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
