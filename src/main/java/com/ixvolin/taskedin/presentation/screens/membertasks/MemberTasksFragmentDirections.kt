/*
 * Builds navigation actions that leave the member-tasks screen, each returned as a NavDirections
 * that pairs an action id with an argument Bundle. Two actions are local: private data classes
 * hold their arguments and write them into a fresh Bundle whenever getArguments is called. Every
 * other factory in the companion forwards its parameters unchanged to MainNavigationDirections, so
 * this screen reaches the global actions through the same entry point. Callers use only the
 * companion; the object they get back is seen just as NavDirections.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means no instance is ever created; the companion functions are the only
 * way in.
 */
class MemberTasksFragmentDirections private constructor() {
  /**
   * Being a data class, two of these with equal field values compare equal and share a hash code,
   * so duplicate navigation requests with the same arguments are indistinguishable.
   */
  private data class ActionMemberTasksFragmentToAssigneesFragment(
    public val taskId: String,
    public val assigneesCount: Int,
    public val taskTitle: String,
    public val isEndedTask: Boolean,
    public val notificationId: String?,
    public val havePermissionToEdit: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_member_tasks_fragment_to_assignees_fragment

    /**
     * A new Bundle is built on each call, so changing the returned Bundle never alters this
     * object. For example, ("7", 3, "Report", false, null, true) yields six entries, with
     * "notificationId" mapped to null. The string keys are separate literals, so renaming a
     * property does not rename its key.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("taskId", this.taskId)
      result.putInt("assigneesCount", this.assigneesCount)
      result.putString("taskTitle", this.taskTitle)
      result.putBoolean("isEndedTask", this.isEndedTask)
      // notificationId is nullable and putString accepts null, so the key is always present even
      // when there is no value.
      result.putString("notificationId", this.notificationId)
      result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
      return result
    }
  }

  /**
   * Carries taskGroupId in place of the assignees count and ended-task flag used by the assignees
   * action, and it is likewise compared by value.
   */
  private data class ActionMemberTasksFragmentToInboxTaskDetails(
    public val taskId: String,
    public val taskTitle: String,
    public val notificationId: String?,
    public val havePermissionToEdit: Boolean,
    public val taskGroupId: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_member_tasks_fragment_to_inbox_task_details

    /**
     * Writes five entries in constructor order, following the same key-per-property scheme as the
     * assignees action.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("taskId", this.taskId)
      result.putString("taskTitle", this.taskTitle)
      result.putString("notificationId", this.notificationId)
      result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
      result.putString("taskGroupId", this.taskGroupId)
      return result
    }
  }

  public companion object {
    /**
     * Exposes the private class only as NavDirections, so callers cannot read its fields back
     * except through getArguments.
     */
    public fun actionMemberTasksFragmentToAssigneesFragment(
      taskId: String,
      assigneesCount: Int,
      taskTitle: String,
      isEndedTask: Boolean,
      notificationId: String?,
      havePermissionToEdit: Boolean,
    ): NavDirections = ActionMemberTasksFragmentToAssigneesFragment(taskId, assigneesCount,
        taskTitle, isEndedTask, notificationId, havePermissionToEdit)

    public fun actionMemberTasksFragmentToInboxTaskDetails(
      taskId: String,
      taskTitle: String,
      notificationId: String?,
      havePermissionToEdit: Boolean,
      taskGroupId: String,
    ): NavDirections = ActionMemberTasksFragmentToInboxTaskDetails(taskId, taskTitle, notificationId,
        havePermissionToEdit, taskGroupId)

    /**
     * From here on every factory is a pass-through: arguments, including defaults and nullable
     * values, go to MainNavigationDirections in the same order.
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
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds, selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true and comes before the required requestKey, so a caller that
     * omits it must name requestKey.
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
     * openDownloadedFile defaults to true when a caller leaves it out.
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

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key:
        String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * draftTaskId defaults to 0 and is forwarded as given.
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
     * The three Long values pass through in the order expected, actual, estimation, and that order
     * must match when calling.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
