/*
 * Builds the NavDirections objects used to navigate away from the group detail screen. One private
 * action type holds five chat-room strings and packs them into a Bundle under matching keys. Every
 * other function simply passes its arguments on to MainNavigationDirections for app-wide actions.
 * Callers call a companion function and hand the returned NavDirections to navigation, which reads
 * the action id and then the arguments.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor prevents any instance from being created, so the companion object is the
 * only entry point.
 */
class GroupDetailFragmentDirections private constructor() {
  /**
   * This type is private, so outside code sees only the NavDirections interface returned by the
   * companion factory. Because it is a data class, two instances with equal fields compare equal.
   */
  private data class ActionGroupDetailFragmentToChatRoomNav(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?,
  ) : NavDirections {
    /**
     * This R.id reference compiles only while that action id is declared in the app's resources.
     */
    public override fun getActionId(): Int =
      R.id.action_groupDetailFragment_to_chat_room_nav

    /**
     * Builds a fresh Bundle on every call. The keys are string literals, so whoever reads the
     * arguments must use exactly the same spellings. Passing null gives a Bundle that still has
     * five keys, with receiptUserId mapped to null.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory that builds a local action rather than forwarding one, and
     * receiptUserId is its only nullable argument.
     */
    public fun actionGroupDetailFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections = ActionGroupDetailFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType, receiptUserId)

    /**
     * From here on, each function forwards its arguments unchanged and in the same order to the
     * function of the same name in MainNavigationDirections, which defines its behaviour.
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
     * allowEditing has a default but the later requestKey does not, so a caller relying on the
     * default must pass requestKey by name, e.g. actionGlobalTasksToDosFragment(requestKey = "k").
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
     * If the caller omits openDownloadedFile, true is forwarded.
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
     * Omitting draftTaskId forwards 0 to the global action.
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
     * All three values are Long and are forwarded by position, so swapping them at a call site
     * still compiles but sends each value to the wrong parameter.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
