/*
 * Builds the navigation actions that the task assignees screen can fire, each as a NavDirections
 * value that pairs an action id with a Bundle of arguments for the Navigation library. The two
 * actions owned by this screen are private data classes whose getArguments copies every field into
 * a fresh Bundle, keyed by a string literal equal to the property name. All other factories
 * forward their parameters unchanged to the matching global action in MainNavigationDirections, so
 * these destinations get the same arguments from here as from anywhere else. The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class TaskAssigneesFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by field values. Because the class is private, callers only
   * ever see the NavDirections interface and cannot read these properties back.
   */
  private data class ActionTaskAssigneesFragmentToSentTaskDetailsFragment(
    public val taskId: String,
    public val taskTitle: String,
    public val notificationId: String?,
    public val willRepeatAgain: Boolean,
    public val taskGroupId: String,
    public val havePermissionToEdit: Boolean,
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph that starts at the task assignees
     * destination, or navigating with it will fail at runtime.
     */
    override fun getActionId(): Int =
        R.id.action_taskAssigneesFragment_to_sentTaskDetailsFragment

    /**
     * A new Bundle is built on every call, so changing it does not alter this object. The keys are
     * literals, so renaming a property leaves the key the destination reads unchanged.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        // notificationId may be null. putString still stores the key with a null value, so the
        // destination sees the key as present.
        result.putString("notificationId", this.notificationId)
        result.putBoolean("willRepeatAgain", this.willRepeatAgain)
        result.putString("taskGroupId", this.taskGroupId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        return result
      }
  }

  private data class ActionTaskAssigneesFragmentToChatRoomNav(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?,
  ) : NavDirections {
    /**
     * This id targets the chat room graph rather than a single fragment, and the five arguments
     * below are handed to that graph's start destination.
     */
    override fun getActionId(): Int = R.id.action_taskAssigneesFragment_to_chat_room_nav

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        // receiptUserId may be null and is stored the same way as notificationId above: key
        // present, value null.
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  /**
   * Each factory is declared to return NavDirections rather than the private class, which keeps
   * the concrete types hidden from callers.
   */
  public companion object {
    public fun actionTaskAssigneesFragmentToSentTaskDetailsFragment(
      taskId: String,
      taskTitle: String,
      notificationId: String?,
      willRepeatAgain: Boolean,
      taskGroupId: String,
      havePermissionToEdit: Boolean,
    ): NavDirections = ActionTaskAssigneesFragmentToSentTaskDetailsFragment(taskId, taskTitle,
        notificationId, willRepeatAgain, taskGroupId, havePermissionToEdit)

    public fun actionTaskAssigneesFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections = ActionTaskAssigneesFragmentToChatRoomNav(roomId, roomTitle, roomImage,
        roomType, receiptUserId)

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
     * The defaulted allowEditing comes before the required requestKey, so a Kotlin caller who
     * wants the default must pass requestKey by name, as in
     * actionGlobalTasksToDosFragment(requestKey = "k").
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is the last parameter and defaults to true, so a positional call with
     * three arguments opens the file once it is downloaded.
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
     * A call with no argument forwards draftTaskId = 0 to the global action.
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
     * All three parameters are Long and are forwarded in the same order, so mixing up expected,
     * actual and estimation at a call site still compiles.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
