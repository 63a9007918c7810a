/*
 * Builds the navigation actions that lead away from the inbox search screen, each returned as a
 * NavDirections value that pairs an action id with an argument Bundle. The task-details route uses
 * a private data class that packs its five values into a Bundle. Every other companion function
 * passes its arguments unchanged to MainNavigationDirections for a global action, keeping the same
 * default values. The private constructor means callers reach these actions only through the
 * companion functions.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class InboxSearchFragmentDirections private constructor() {
  /**
   * Being private, this class is only visible to callers as NavDirections. Because it is a data
   * class, two instances with the same five values compare equal.
   */
  private data class ActionInboxSearchFragmentToTaskDetailsFragment(
    public val taskId: String,
    public val taskTitle: String,
    public val notificationId: String?,
    public val havePermissionToEdit: Boolean,
    public val taskGroupId: String,
  ) : NavDirections {
    /**
     * This resource id tells the navigation controller which action to run, and so which
     * destination to open.
     */
    public override fun getActionId(): Int =
        R.id.action_inboxSearchFragment_to_taskDetailsFragment

    /**
     * A new Bundle is built on each call. The string keys are what the receiving side reads, so
     * renaming a key here alone would drop that argument. A null notificationId is still stored
     * under its key, with a null value.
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
    public
        /**
         * The arguments are passed in declaration order, so swapping taskId and taskGroupId at a
         * call site would still compile, since both are Strings.
         */
        fun actionInboxSearchFragmentToTaskDetailsFragment(taskId: String,
        taskTitle: String,
        notificationId: String?,
        havePermissionToEdit: Boolean,
        taskGroupId: String,
        ): NavDirections =
      ActionInboxSearchFragmentToTaskDetailsFragment(
        taskId,
        taskTitle,
        notificationId,
        havePermissionToEdit,
        taskGroupId)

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

    public
        fun actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds: IntArray, selectionType:
        SelectEmployeesConfigurations, requestKey: String, title: String): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
      MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    public
        /**
         * The allowEditing default of true comes before the required requestKey. A caller who
         * wants that default must therefore pass requestKey by name.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
      MainNavigationDirections.actionGlobalHistoryLogFragment()

    public
        fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
      MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * When openDownloadedFile is left out, true is passed on.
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
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
      MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When draftTaskId is left out, 0 is passed on unchanged.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
      MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
      MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
      MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    public
        fun actionGlobalDurationPickerDialog(durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String, title: String, subtitle: String): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * The three Long values are forwarded in the order expected, actual, estimation, with no
     * checks here.
     */
    public fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
        NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
