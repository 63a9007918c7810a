/*
 * Builds the NavDirections values that the contacts screen hands to navigation, each pairing an
 * action id with an argument Bundle. Three actions belong to this screen: two carry no arguments
 * and use ActionOnlyNavDirections, and the chat-room action uses a private data class that packs
 * its five values into a Bundle. The global actions pass their parameters unchanged, in the same
 * order, to MainNavigationDirections, so their ids and argument keys come from there. Nothing here
 * holds state, and each call returns a new object.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion's functions as the only entry points, so no
 * instance is ever created.
 */
class ContactsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same five values are equal and have the
   * same hash code.
   */
  private data class ActionContactsFragmentToChatRoomNav(
    val roomId: String,
    val roomTitle: String,
    val roomImage: String,
    val roomType: String,
    val receiptUserId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactsFragment_to_chat_room_nav

    /**
     * A new Bundle is built on every call, so changing a returned Bundle leaves this object
     * unchanged; each key string must match the name the destination reads, or that argument is
     * missing when it arrives.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        // receiptUserId is the only nullable argument; putString stores a null value under its key
        // rather than leaving the key out, so the key is present in both cases.
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and has an empty argument Bundle.
     */
    fun actionContactsFragmentToCreateGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactsFragment_to_createGroupFragment)

    fun actionContactsFragmentToSearchContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactsFragment_to_searchContactsFragment)

    /**
     * The parameters go straight into the private class in the same order, and none of them is
     * checked or changed here.
     */
    fun actionContactsFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?
    ): NavDirections = ActionContactsFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    /**
     * From here on, each global action delegates to MainNavigationDirections, so this screen
     * triggers them without action ids of its own.
     */
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
        roomTitle)

    fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true, so a caller that passes only requestKey must name it, because
     * it comes after a defaulted parameter.
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so true is passed on unless a caller gives false.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When called with no argument, this passes on a draftTaskId of 0.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
