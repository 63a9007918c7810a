/*
 * Builds the navigation requests that leave the team reports screen. A single private action type
 * carries a title and user id to the reports screen in a Bundle. Every other companion factory
 * forwards its arguments unchanged to MainNavigationDirections. The private constructor means
 * callers use only the companion functions. Those functions return the NavDirections interface, so
 * the concrete action type stays hidden.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so the companion is the only entry point.
 */
class TeamReportsFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same title and userId are equal. Being private, it
   * leaves this file only as NavDirections.
   */
  private data class ActionTeamReportsFragmentToReportsFragment(
    public val title: String?,
    public val userId: String?
  ) : NavDirections {
    /**
     * The navigation controller looks this action id up in the graph to pick the destination.
     */
    override public fun getActionId(): Int = R.id.action_teamReportsFragment_to_reportsFragment

    /**
     * A fresh Bundle is built on each call, so later changes to one result cannot affect another
     * request.
     */
    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The "title" and "userId" keys must match the names the reports screen reads. A null
        // value is stored as null under its key rather than being skipped.
        result.putString("title", this.title)
        result.putString("userId", this.userId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory whose action type is declared here; it accepts null for either
     * argument.
     */
    public fun actionTeamReportsFragmentToReportsFragment(title: String?, userId: String?):
        NavDirections =
        ActionTeamReportsFragmentToReportsFragment(title, userId)

    /**
     * Global actions come from the shared navigation graph, so each is delegated rather than
     * redefined here.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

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
     * allowEditing defaults to true but comes before requestKey. Callers who omit it must
     * therefore pass requestKey by name.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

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
     * openDownloadedFile defaults to true, and all four values are forwarded unchanged.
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
     * When omitted, draftTaskId is passed on as 0; this function attaches no meaning to that
     * value.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are passed through in the same order: expected, actual, estimation.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
