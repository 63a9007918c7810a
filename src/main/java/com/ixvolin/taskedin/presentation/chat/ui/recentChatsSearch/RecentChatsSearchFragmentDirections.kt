/*
 * Builds the NavDirections objects that a navigation controller uses to leave the recent chats
 * search screen. Two private data classes hold the arguments for actions specific to this screen,
 * and each packs every property into a Bundle under a key equal to the property's name. The
 * companion object is the only entry point. It returns those classes typed as NavDirections, along
 * with one action that carries no arguments and a set of functions that pass their arguments
 * unchanged to MainNavigationDirections for destinations reachable from anywhere.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
class RecentChatsSearchFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from the same five values compare equal, so equality
   * depends only on the arguments.
   */
  private data class ActionRecentChatsSearchFragmentToChatRoomNav(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_recentChatsSearchFragment_to_chat_room_nav

    /**
     * A new Bundle is built on each call. When receiptUserId is null, putString still writes the
     * key with a null value, so the key is always present.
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

  /**
   * Here roomId, userName, receiptUserId and roomType may be null, while userImage, roomImage and
   * roomTitle are required.
   */
  private data class ActionRecentChatsSearchFragmentToRoomContactInfoFragment(
    public val userImage: String,
    public val roomId: String?,
    public val userName: String?,
    public val receiptUserId: String?,
    public val roomType: String?,
    public val roomImage: String,
    public val roomTitle: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_recentChatsSearchFragment_to_roomContactInfoFragment

    /**
     * The put order differs from the chat room action, which is harmless because a Bundle is read
     * by key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userImage", this.userImage)
        result.putString("roomId", this.roomId)
        result.putString("userName", this.userName)
        result.putString("receiptUserId", this.receiptUserId)
        result.putString("roomType", this.roomType)
        result.putString("roomImage", this.roomImage)
        result.putString("roomTitle", this.roomTitle)
        return result
      }
  }

  public companion object {
    /**
     * The private class is returned as NavDirections, so callers see only the action id and the
     * arguments.
     */
    public fun actionRecentChatsSearchFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections =
        ActionRecentChatsSearchFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    public fun actionRecentChatsSearchFragmentToRoomContactInfoFragment(
      userImage: String,
      roomId: String?,
      userName: String?,
      receiptUserId: String?,
      roomType: String?,
      roomImage: String,
      roomTitle: String,
    ): NavDirections =
        ActionRecentChatsSearchFragmentToRoomContactInfoFragment(userImage, roomId, userName,
        receiptUserId, roomType, roomImage, roomTitle)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty Bundle, so the destination
     * receives no arguments.
     */
    public fun actionRecentChatsSearchFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recentChatsSearchFragment_to_contactsFragment)

    /**
     * The global actions below forward to MainNavigationDirections, so their action ids and
     * argument keys are defined there, not in this file.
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

    /**
     * The IntArray is passed through as the same reference.
     */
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
     * Because the defaulted allowEditing comes before the required requestKey, a caller that omits
     * it must name the argument. For example, actionGlobalTasksToDosFragment(requestKey = "k")
     * forwards allowEditing = true.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    /**
     * taskTitle and requestKey are both String, so the compiler cannot catch a call that swaps
     * them.
     */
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
     * When draftTaskId is omitted, 0 is forwarded.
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
     * expected, actual and estimation are all Long and are forwarded in this order, so a call that
     * swaps them still compiles.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
