/*
 * Gives the edit-department screen its global navigation actions. Each companion function forwards
 * its arguments, unchanged and in the same order, to the function of the same name on
 * CompanyProfileNestedGraphDirections, and returns the NavDirections from that call. The class
 * keeps no state and cannot be instantiated, so callers only use the companion functions. Any
 * change to a parameter list on CompanyProfileNestedGraphDirections must be matched here.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CompanyProfileNestedGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion object as the only way in.
 */
public class EditDepartmentFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter in this class, and a null is passed on as it
     * is.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalAttachFileFragment(roomId,
        roomType, replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * requestKey comes after the defaulted allowEditing, so a caller who wants the default of true
     * must name it, as in actionGlobalTasksToDosFragment(requestKey = key).
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is last and defaults to true, so a positional call with three arguments
     * keeps it true.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * If no draftTaskId is given, 0 is forwarded.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * DurationUnit is the type nested in DurationPickerDialog's companion object, so callers need
     * that import to build this action.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three values are Long, so the compiler cannot catch a swapped argument. The order
     * expected, actual, estimation must match the target's order.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
