/*
 * Offers the navigation targets reachable from the team task requests screen as NavDirections
 * factories on a companion object; the private constructor means the class itself is never
 * instantiated. Only the route to request details is defined here. It is a private data class that
 * holds the task id, the title and an optional notification id, and it packs them into a Bundle
 * when asked. Every other function forwards its arguments unchanged to MainNavigationDirections,
 * so those action ids and Bundles come from there.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

public class TeamTasksRequestsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal taskId, taskTitle and notificationId compare
   * equal; being private, callers only ever see it as NavDirections.
   */
  private data class ActionTeamTasksRequestsToTaskRequestDetailsFragment(
    public val taskId: Int,
    public val taskTitle: String,
    public val notificationId: String?
  ) : NavDirections {
    /**
     * Action id the navigator resolves to the request details destination.
     */
    public override fun getActionId(): Int = R.id.action_teamTasksRequests_to_taskRequestDetailsFragment

    /**
     * Builds a new Bundle on every call under the keys taskId, taskTitle and notificationId, and
     * the receiving side must read these exact keys. A null notificationId is stored as a null
     * entry rather than left out.
     */
    public override fun getArguments(): Bundle {
        val __result = Bundle()
        __result.putInt("taskId", this.taskId)
        __result.putString("taskTitle", this.taskTitle)
        __result.putString("notificationId", this.notificationId)
        return __result
      }
  }

  public companion object {
    /**
     * The only public way to build the details route; all three arguments must be given, and
     * notificationId may be null.
     */
    public fun actionTeamTasksRequestsToTaskRequestDetailsFragment(
      taskId: Int,
      taskTitle: String,
      notificationId: String?,
    ): NavDirections =
        ActionTeamTasksRequestsToTaskRequestDetailsFragment(taskId, taskTitle, notificationId)

    /**
     * The wrappers below declare their own defaults and always pass every argument on, so a
     * default set here is the value the global action receives.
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
     * allowEditing defaults to true when the caller omits it.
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
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true when omitted.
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
     * draftTaskId defaults to 0 when the caller gives none.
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

    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
