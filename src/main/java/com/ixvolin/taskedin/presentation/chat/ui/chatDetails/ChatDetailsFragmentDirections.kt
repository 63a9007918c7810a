/*
 * Builds the navigation actions that the chat details screen can start. Each function forwards its
 * arguments, unchanged and in the same order, to the function of the same name on
 * ChatRoomNavDirections and returns that NavDirections. No destination, argument bundling or
 * action ID is defined here; all of that comes from ChatRoomNavDirections. The only logic this
 * file adds is the default values on three of the functions, which Kotlin fills in at the call
 * site before forwarding. A caller hands the returned NavDirections to its navigation controller.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.ChatRoomNavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor stops anyone from creating an instance, so callers use the companion
 * functions directly, for example ChatDetailsFragmentDirections.actionGlobalHistoryLogFragment().
 */
class ChatDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        ChatRoomNavDirections.actionGlobalFullSizeImageFragment(imageUrl)

    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ): NavDirections = ChatRoomNavDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ): NavDirections = ChatRoomNavDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true, but it comes before requestKey. A call that relies on the
     * default must therefore name requestKey, as in actionGlobalTasksToDosFragment(requestKey =
     * k).
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = ChatRoomNavDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ): NavDirections = ChatRoomNavDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true. A caller passes false explicitly to override it. The
     * three strings before it share one type, so passing them in the wrong order would still
     * compile.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = ChatRoomNavDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        ChatRoomNavDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections
        = ChatRoomNavDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        ChatRoomNavDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * With no argument, draftTaskId 0 is forwarded. This class gives 0 no meaning of its own.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        ChatRoomNavDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        ChatRoomNavDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        ChatRoomNavDirections.actionGlobalImagePickerFragment(requestKey)

    fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ): NavDirections = ChatRoomNavDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three values are Long and go through in the order expected, actual, estimation. If they
     * were swapped here, the code would still compile but each value would reach the wrong
     * parameter.
     */
    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ): NavDirections = ChatRoomNavDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
