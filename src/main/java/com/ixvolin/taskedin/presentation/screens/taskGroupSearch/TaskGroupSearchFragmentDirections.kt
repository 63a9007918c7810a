/*
 * Builds the navigation actions that the task group search screen can fire, each as a
 * NavDirections value holding an action id and an argument Bundle. The one screen-specific action,
 * to the task assignees screen, is a private data class whose arguments are written into a fresh
 * Bundle under fixed string keys. Callers get it only through a companion factory that returns the
 * NavDirections interface. Every other factory forwards its arguments unchanged to the matching
 * MainNavigationDirections function, so those destinations behave the same here as from any screen
 * that uses the main navigation directions.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means this class is never instantiated, and callers use only the
 * companion object's factories.
 */
class TaskGroupSearchFragmentDirections private constructor() {
  /**
   * Being a data class gives two actions built with the same six arguments equal equality and hash
   * codes.
   */
  private data class ActionTaskGroupSearchFragmentToTaskAssigneesFragment(
    public val taskId: String,
    public val assigneesCount: Int,
    public val taskTitle: String,
    public val isEndedTask: Boolean,
    public val notificationId: String?,
    public val havePermissionToEdit: Boolean,
  ) : NavDirections {
    /**
     * The action id comes from the generated R class, so it tracks the id declared in the
     * navigation resources.
     */
    public override fun getActionId(): Int =
        R.id.action_taskGroupSearchFragment_to_taskAssigneesFragment

    @Suppress("CheckResult")
    public override fun getArguments(): Bundle {
      // A new Bundle is built on each call, so changing the returned Bundle does not affect this
      // action's stored fields.
      val result = Bundle()
      // The keys are plain string literals that match the property names, so renaming a property
      // does not rename its key.
      result.putString("taskId", this.taskId)
      result.putInt("assigneesCount", this.assigneesCount)
      result.putString("taskTitle", this.taskTitle)
      result.putBoolean("isEndedTask", this.isEndedTask)
      // notificationId is nullable, and putString stores the key with a null value rather than
      // leaving the key out.
      result.putString("notificationId", this.notificationId)
      result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
      return result
    }
  }

  public companion object {
    /**
     * Returning NavDirections rather than the private class keeps the concrete type hidden, so
     * this factory is the only way to build the action.
     */
    public fun actionTaskGroupSearchFragmentToTaskAssigneesFragment(
      taskId: String,
      assigneesCount: Int,
      taskTitle: String,
      isEndedTask: Boolean,
      notificationId: String?,
      havePermissionToEdit: Boolean,
    ): NavDirections = ActionTaskGroupSearchFragmentToTaskAssigneesFragment(taskId,
        assigneesCount, taskTitle, isEndedTask, notificationId, havePermissionToEdit)

    /**
     * From here down, each global action forwards straight to MainNavigationDirections and adds no
     * logic of its own.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * The default for allowEditing comes before the required requestKey, so a caller that relies
     * on the default must pass requestKey by name.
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
     * openDownloadedFile defaults to true, so callers opt out of opening the file rather than opt
     * in.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * draftTaskId defaults to 0 when a caller does not give a draft id.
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
     * The three Long values are forwarded positionally in the order expected, actual, estimation,
     * so swapping arguments at a call site would not be caught by the compiler.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
