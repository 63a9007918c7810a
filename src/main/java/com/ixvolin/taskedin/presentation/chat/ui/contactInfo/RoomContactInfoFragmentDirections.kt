/*
 * Builds the navigation actions that leave the room contact info screen, each returned as a
 * NavDirections that a NavController can navigate with. The one action specific to this screen, to
 * the chat room graph, is a private data class whose getArguments packs five room values into a
 * Bundle under fixed string keys. Every other companion factory forwards its arguments unchanged
 * to the matching MainNavigationDirections factory. The class holds no state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contactInfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The constructor is private, so the class serves only as a namespace for its companion factories.
 */
class RoomContactInfoFragmentDirections private constructor() {
  /**
   * Equality comes from the five data class fields, so two actions with the same values compare
   * equal; the type stays private and callers only ever see NavDirections.
   */
  private data class ActionRoomContactInfoFragmentToChatRoomNav(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?,
  ) : NavDirections {
    override public fun getActionId(): Int =
        R.id.action_roomContactInfoFragment_to_chat_room_nav

    /**
     * A new Bundle is built on every call, so changes made to a returned Bundle do not reach the
     * action or later calls.
     */
    override public fun getArguments(): Bundle {
      val result = Bundle()
      // Keys are literal strings, and the destination has to read the same names, so renaming one
      // here breaks that lookup.
      result.putString("roomId", this.roomId)
      result.putString("roomTitle", this.roomTitle)
      result.putString("roomImage", this.roomImage)
      result.putString("roomType", this.roomType)
      // receiptUserId may be null; putString then stores the key with a null value rather than
      // leaving it out.
      result.putString("receiptUserId", this.receiptUserId)
      return result
    }
  }

  public companion object {
    /**
     * The only factory that builds a local action; callers must supply all five values, and only
     * receiptUserId may be null.
     */
    public fun actionRoomContactInfoFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections =
        ActionRoomContactInfoFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    /**
     * From here on, each factory delegates to MainNavigationDirections with the same arguments in
     * the same order.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    public fun
        actionGlobalAttachFileFragment(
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

    public fun
        /**
         * allowEditing defaults to true, but because it comes before requestKey, leaving it out
         * needs a named argument, as in actionGlobalTasksToDosFragment(requestKey = key).
         */
        actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun
        actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    public fun
        /**
         * openDownloadedFile defaults to true when omitted.
         */
        actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun
        actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * draftTaskId is 0 when the caller omits it.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    public fun
        actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    public fun
        /**
         * The three Long values pass through in the order expected, actual, estimation; because
         * they share a type, the compiler cannot catch two of them being swapped.
         */
        actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
