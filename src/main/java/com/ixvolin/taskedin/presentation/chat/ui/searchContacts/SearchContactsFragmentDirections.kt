/*
 * Builds typed navigation commands for leaving the contact search screen. One local action goes to
 * the chat room graph with five string arguments, and a set of global actions delegate to
 * MainNavigationDirections. The class cannot be instantiated, so each entry point is a companion
 * function that returns NavDirections for a NavController. The local action is a private data
 * class, so callers see only the NavDirections interface: an action id and an argument Bundle.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class SearchContactsFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two instances built from the same five arguments
   * compare equal.
   */
  private data class ActionSearchContactsFragmentToChatRoomNav(
    public val roomId: String,
    public val roomTitle: String,
    public val roomImage: String,
    public val roomType: String,
    public val receiptUserId: String?,
  ) : NavDirections {
    /**
     * The action id is fixed for this class whatever the argument values are.
     */
    public override fun getActionId(): Int =
        com.ixvolin.taskedin.R.id.action_searchContactsFragment_to_chat_room_nav

    /**
     * A new Bundle is built on each call, so changing a returned Bundle does not affect this
     * object or later calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        // receiptUserId is the only nullable argument; when it is null, the key is still written,
        // holding a null value, rather than being left out.
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  public companion object {
    /**
     * SearchContactsFragment calls this with roomType "private", but this function accepts any
     * string.
     */
    public fun actionSearchContactsFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections = ActionSearchContactsFragmentToChatRoomNav(
        roomId,
        roomTitle,
        roomImage,
        roomType,
        receiptUserId,
        )

    /**
     * Each function from here to the end passes its arguments unchanged to the
     * MainNavigationDirections function of the same name, so destinations shared by the main graph
     * are reachable from this screen's directions.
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
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(
        roomId,
        roomType,
        replyMessageId,
        roomTitle
        )

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds,
        selectionType,
        requestKey,
        title
        )

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing comes first and has a default, so a caller that leaves it out must pass
     * requestKey by name, for example actionGlobalTasksToDosFragment(requestKey = key).
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
        requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
        taskId,
        taskTitle,
        requestKey
        )

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true when the caller omits it.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
        documentUrl,
        filePath,
        loadingMessage,
        openDownloadedFile
        )

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray,
        key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling with no argument passes a draftTaskId of 0 through to the main graph.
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
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(
        durationUnit,
        communicationKey,
        title,
        subtitle
        )

    /**
     * The three Long values are forwarded in the same order: expected, actual, estimation.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
