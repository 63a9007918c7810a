/*
 * Builds the NavDirections used to leave the department list. Two actions belong to this screen
 * and carry only a navigation action id. Every other function is a global action that forwards its
 * arguments unchanged, in the same order, to CompanyProfileNestedGraphDirections, so that graph's
 * shared destinations can be reached from here with the same signatures. The class cannot be
 * instantiated, and all entry points live in its companion object.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixvolin.taskedin.CompanyProfileNestedGraphDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class CompanyDepartmentsFragmentDirections private constructor() {
  companion object {
    /**
     * Returns an ActionOnlyNavDirections, which has no argument bundle. The fragment's
     * add-department button uses this action.
     */
    public fun actionCompanyDepartmentsFragmentToAddDepartmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companyDepartmentsFragment_to_addDepartmentFragment)

    /**
     * This action also has no arguments, so the navigation does not carry the clicked department.
     * CompanyDepartmentsFragment dispatches the department to its view model separately.
     */
    public fun actionCompanyDepartmentsFragmentToEditDepartmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companyDepartmentsFragment_to_editDepartmentFragment)

    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter here, and a null is passed on as it is.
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
     * allowEditing comes before the required requestKey and has a default, so a caller that omits
     * it must name requestKey. For example, actionGlobalTasksToDosFragment(requestKey = key)
     * forwards allowEditing = true.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = CompanyProfileNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalNotificationFragment()

    /**
     * A call with only the three strings forwards true as openDownloadedFile.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = CompanyProfileNestedGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * A call with no argument forwards draftTaskId = 0.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are forwarded by position, so swapping expected, actual and estimation
     * at a call site would still type-check.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
