/*
 * Gives the reply-message dialog the chat room's global navigation actions. Each function builds
 * its NavDirections by passing its arguments, in the same order, to the ChatRoomNavDirections
 * function of the same name. No state is kept between calls, so the order of calls does not
 * matter.
 */
package com.ixvolin.taskedin.presentation.chat.ui.replyMessageDialog

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.ChatRoomNavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means these functions can only be reached through the companion object.
 */
class ReplyMessageDialogDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter in this file, and a null value is forwarded as
     * it is.
     */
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
    ): NavDirections =
        ChatRoomNavDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
            selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default and comes before requestKey, so a caller who omits allowEditing
     * must pass requestKey by name, for example actionGlobalTasksToDosFragment(requestKey = key).
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = ChatRoomNavDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections = ChatRoomNavDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalNotificationFragment()

    /**
     * When openDownloadedFile is omitted it defaults to true, and the other three strings must
     * always be supplied.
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

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections
        = ChatRoomNavDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When draftTaskId is omitted it defaults to 0, and this function forwards that value without
     * checking it.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        ChatRoomNavDirections.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        ChatRoomNavDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * durationUnit is the type nested in DurationPickerDialog's companion object, and
     * communicationKey, title and subtitle are forwarded as given.
     */
    public fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String
    ): NavDirections = ChatRoomNavDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * The three Long values are forwarded unchanged in the order expected, actual, estimation, and
     * they are not checked against each other here.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections = ChatRoomNavDirections.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
