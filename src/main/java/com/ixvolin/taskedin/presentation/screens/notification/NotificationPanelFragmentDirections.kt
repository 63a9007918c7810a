/*
 * Builds the NavDirections objects used to navigate away from the notification panel, for a
 * NavController to consume. Three private data classes hold the arguments for the panel's own
 * actions. Each one reports its action resource id and packs its fields into a Bundle keyed by
 * argument name. The companion object constructs these classes and returns them only as
 * NavDirections. Its global-action functions forward their arguments unchanged to
 * MainNavigationDirections.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor and the absence of any instance members mean the class is never
 * instantiated; callers use only the companion functions.
 */
class NotificationPanelFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same five argument values are equal, which lets
   * directions be compared by content; taskId travels as a String here.
   */
  private data class ActionNotificationFragmentToTaskDetailsFragment(
    public val taskId: String,
    public val taskTitle: String,
    public val notificationId: String?,
    public val havePermissionToEdit: Boolean,
    public val taskGroupId: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_notificationFragment_to_taskDetailsFragment

    /**
     * A new Bundle is created on every call, so changing the returned bundle does not affect later
     * calls; each key must match the argument name the destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        // A null notificationId is still written under its key as a null value rather than being
        // left out of the bundle.
        result.putString("notificationId", this.notificationId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        result.putString("taskGroupId", this.taskGroupId)
        return result
      }
  }

  /**
   * Carries the same arguments as the task-details action plus willRepeatAgain, with
   * havePermissionToEdit placed last; the order does not matter in the Bundle because values are
   * read by key.
   */
  private data class ActionNotificationFragmentToTaskCreatorTaskDetailsFragment(
    public val taskId: String,
    public val taskTitle: String,
    public val notificationId: String?,
    public val willRepeatAgain: Boolean,
    public val taskGroupId: String,
    public val havePermissionToEdit: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_notificationFragment_to_taskCreatorTaskDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        result.putString("notificationId", this.notificationId)
        result.putBoolean("willRepeatAgain", this.willRepeatAgain)
        result.putString("taskGroupId", this.taskGroupId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        return result
      }
  }

  /**
   * Unlike the other two actions, taskId here is an Int and is written with putInt, so the
   * receiving screen must read it as an Int.
   */
  private data class ActionNotificationFragmentToTaskRequestDetailsFragment(
    public val taskId: Int,
    public val taskTitle: String,
    public val notificationId: String?,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_notificationFragment_to_taskRequestDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        result.putString("notificationId", this.notificationId)
        return result
      }
  }

  /**
   * Each panel-specific factory returns its private class typed only as NavDirections, so callers
   * see only the action id and the arguments bundle, not the fields.
   */
  public companion object {
    public fun actionNotificationFragmentToTaskDetailsFragment(
      taskId: String,
      taskTitle: String,
      notificationId: String?,
      havePermissionToEdit: Boolean,
      taskGroupId: String,
    ): NavDirections = ActionNotificationFragmentToTaskDetailsFragment(taskId,
        taskTitle, notificationId, havePermissionToEdit, taskGroupId)

    public fun actionNotificationFragmentToTaskCreatorTaskDetailsFragment(
      taskId: String,
      taskTitle: String,
      notificationId: String?,
      willRepeatAgain: Boolean,
      taskGroupId: String,
      havePermissionToEdit: Boolean,
    ): NavDirections = ActionNotificationFragmentToTaskCreatorTaskDetailsFragment(taskId, taskTitle,
        notificationId, willRepeatAgain, taskGroupId, havePermissionToEdit)

    public fun actionNotificationFragmentToTaskRequestDetailsFragment(
      taskId: Int,
      taskTitle: String,
      notificationId: String?,
    ): NavDirections =
        ActionNotificationFragmentToTaskRequestDetailsFragment(taskId, taskTitle, notificationId)

    /**
     * Global actions add nothing of their own; each returns exactly what the same-named
     * MainNavigationDirections function returns for the same arguments.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String):
        NavDirections = MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * Because the defaulted allowEditing comes before the required requestKey, a caller that wants
     * the default must name the argument, e.g. actionGlobalTasksToDosFragment(requestKey = "k"),
     * which passes allowEditing = true.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is trailing and defaults to true, so a positional call with three
     * arguments passes true through.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String):
        NavDirections = MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling with no argument forwards draftTaskId = 0 to the global action.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0):
        NavDirections = MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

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
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
