/*
 * Builds the navigation requests (action id plus argument Bundle) that the edit-company-profile
 * screen hands to a NavController. Two actions are local to this screen: the company-departments
 * move, which carries no arguments, and the number-of-employees dialog, which packs its two values
 * into a Bundle. Every other factory forwards its arguments unchanged to
 * CompanyProfileNestedGraphDirections, so those ids and Bundle keys are defined there. All entry
 * points are companion functions returning the NavDirections interface.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CompanyProfileNestedGraphDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class EditCompanyProfileFragmentDirections private constructor() {
  /**
   * Private, so callers see only NavDirections; as a data class, two instances with the same index
   * and key compare equal.
   */
  private data class ActionEditCompanyProfileFragmentToNoOfEmployeeDialogFragment(
    public val selectedIndex: Int = -1,
    public val key: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_editCompanyProfileFragment_to_noOfEmployeeDialogFragment

    /**
     * Builds a new Bundle on each call. The keys "selectedIndex" and "key" must match the argument
     * names the dialog reads, or it will not find its values. Example: calling with only key = "k"
     * yields selectedIndex = -1 and key = "k".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("key", this.key)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections returns an empty argument Bundle, so this move passes no data.
     */
    public fun actionEditCompanyProfileFragmentToCompanyDepartmentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editCompanyProfileFragment_to_companyDepartmentsFragment)

    /**
     * The -1 default is written into the Bundle whenever the caller gives no index.
     */
    public fun actionEditCompanyProfileFragmentToNoOfEmployeeDialogFragment(
      selectedIndex: Int = -1,
      key: String
    ): NavDirections =
        ActionEditCompanyProfileFragmentToNoOfEmployeeDialogFragment(selectedIndex, key)

    /**
     * From here on, each factory passes its parameters in the same order to the nested graph's
     * action of the same name.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * A null replyMessageId is forwarded as null.
     */
    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalAttachFileFragment(roomId,
        roomType, replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * When omitted, allowEditing is true.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalNotificationFragment()

    /**
     * When omitted, openDownloadedFile is true.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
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
     * When omitted, draftTaskId is 0.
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
      subtitle: String
    ): NavDirections =
        CompanyProfileNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are forwarded in the order expected, actual, estimation.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections = CompanyProfileNestedGraphDirections.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
