/*
 * Supplies the NavDirections used to navigate away from the team hierarchy screen, each pairing an
 * action id with a Bundle of arguments. Only the member-tasks action is built here, by a private
 * data class whose getArguments packs userId and userName. Every other factory passes its
 * parameters unchanged to MainNavigationDirections and returns that result. Callers reach
 * everything through the companion, since the outer class cannot be instantiated.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class TeamHierarchyFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal userId and userName compare equal and share a hash
   * code. The type stays private, so callers only ever see it as NavDirections.
   */
  private data class ActionTeamHierarchyFragmentToMemberTasksFragment(
    val userId: Long,
    val userName: String,
  ) : NavDirections {
    /**
     * Fixed action id from the generated R class. Where it leads is set by that action, not by
     * this class.
     */
    override fun getActionId(): Int = R.id.action_teamHierarchyFragment_to_memberTasksFragment

    /**
     * Each call builds a fresh Bundle from the current fields.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving destination finds these values in its arguments Bundle under these key
        // strings, so renaming a key on one side only breaks the handoff.
        result.putLong("userId", this.userId)
        result.putString("userName", this.userName)
        return result
    }
  }

  companion object {
    /**
     * For example, (42, name) yields the member-tasks action id with a Bundle holding userId 42
     * and that userName.
     */
    public fun actionTeamHierarchyFragmentToMemberTasksFragment(userId: Long, userName: String):
        NavDirections = ActionTeamHierarchyFragmentToMemberTasksFragment(userId, userName)

    /**
     * From here down, each factory only forwards to MainNavigationDirections, so the action ids
     * and argument keys of these global actions are defined there.
     */
    public fun actionGlobalVideoFragment(videoUrl: String):
        NavDirections = MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String):
        NavDirections = MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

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

    public fun actionGlobalUserProfileFragment(userID: String):
        NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true but comes before the required requestKey, so a caller keeps
     * the default only by passing requestKey as a named argument.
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
     * When openDownloadedFile is omitted, true is forwarded.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String):
        NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When called with no argument, draftTaskId 0 is forwarded.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0):
        NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment():
        NavDirections = MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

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
