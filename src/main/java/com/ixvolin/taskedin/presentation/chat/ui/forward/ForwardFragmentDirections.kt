/*
 * Builds the NavDirections values used to leave the forward screen, each pairing an action id with
 * an argument Bundle for the Navigation library. The only action defined here is the one that
 * opens a chat room. It is kept in a private data class and handed out through a companion
 * factory. Every other companion function passes its arguments straight to ChatRoomNavDirections,
 * so callers on this screen can reach those shared actions through this one type.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.ChatRoomNavDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves only the companion functions usable; nothing creates an instance
 * of the outer class.
 */
class ForwardFragmentDirections private constructor() {
  /**
   * Callers see this only as NavDirections through the factory below. Being a data class, two
   * instances with the same five arguments compare equal.
   */
  private data class ActionForwardFragmentToChatFragment(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?
  ) : NavDirections {
    /**
     * The resource id has to name an action in the navigation graph, or navigation with these
     * directions fails at runtime.
     */
    public override fun getActionId(): Int = R.id.action_forwardFragment_to_chatFragment

    /**
     * Each call returns a new Bundle. The keys must match the argument names that the chat
     * destination reads back.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        // A null receiptUserId is still written, so the key is present and holds null rather than
        // being left out.
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to create the chat-room directions, since the class that holds them is
     * private.
     */
    public fun actionForwardFragmentToChatFragment(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?
    ): NavDirections = ActionForwardFragmentToChatFragment(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    /**
     * This and the following functions add nothing of their own, so their action ids and argument
     * keys are whatever ChatRoomNavDirections defines.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalFullSizeImageFragment(imageUrl)

    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections = ChatRoomNavDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String
    ): NavDirections = ChatRoomNavDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but comes before the required requestKey, so a caller that leaves
     * it out must name requestKey.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        ChatRoomNavDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections =
        ChatRoomNavDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true; pass false to skip opening the file after download.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
    ): NavDirections =
        ChatRoomNavDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        ChatRoomNavDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = ChatRoomNavDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * With no argument, draftTaskId is 0, and that value is passed on unchanged.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        ChatRoomNavDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        ChatRoomNavDirections.actionGlobalImagePickerFragment(requestKey)

    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String
    ): NavDirections =
        ChatRoomNavDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * The three Long values are passed on in the same order, so swapping expected and actual at
     * the call site goes unnoticed.
     */
    public fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
        NavDirections = ChatRoomNavDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
