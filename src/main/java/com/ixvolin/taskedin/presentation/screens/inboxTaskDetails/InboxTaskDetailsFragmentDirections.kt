/*
 * Builds the NavDirections objects that the task-details screen hands to the Navigation component,
 * each pairing an action id from R.id with a Bundle of named arguments. Three private data classes
 * hold the arguments for actions local to this screen and write them into a new Bundle each time
 * getArguments is called. The companion object is the only way to create them. The history-log
 * action has no arguments, and every actionGlobal function passes its parameters unchanged to
 * MainNavigationDirections. Bundle keys are plain strings that must match the names the
 * destinations read.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.inbox.TaskStates
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach every direction through the companion
 * object alone.
 */
class InboxTaskDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same argument values are equal and share a hashCode.
   */
  private data class ActionTaskDetailsFragmentToChatRoomNav(
    val roomId: String,
    val roomTitle: String,
    val roomImage: String,
    val roomType: String,
    val receiptUserId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailsFragment_to_chat_room_nav

    /**
     * receiptUserId may be null, and putString then stores null under the key, so the key is
     * present even with no value.
     */
    override fun getArguments(): Bundle {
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
   * openDownloadedFile defaults to true here and in both factory functions, so omitting it gives
   * the same result on either route.
   */
  private data class ActionTaskDetailsFragmentToTaskedInDownloaderFragment(
    val documentUrl: String,
    val filePath: String,
    val loadingMessage: String,
    val openDownloadedFile: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailsFragment_to_taskedInDownloaderFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("documentUrl", this.documentUrl)
        result.putString("filePath", this.filePath)
        result.putString("loadingMessage", this.loadingMessage)
        // The Boolean is always written, so the destination never has to fall back on a default of
        // its own.
        result.putBoolean("openDownloadedFile", this.openDownloadedFile)
        return result
      }
  }

  private data class ActionTaskDetailsFragmentToUpdateProgressDialog(
    val progress: Float,
    val communicationKey: String,
    val taskState: TaskStates
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_taskDetailsFragment_to_updateProgressDialog

    /**
     * The way taskState is stored is chosen by checking the TaskStates class, not the instance, so
     * every value takes the same branch.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putFloat("progress", this.progress)
        result.putString("communicationKey", this.communicationKey)
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TaskStates::class.java)) {
          result.putParcelable("taskState", this.taskState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskStates::class.java)) {
          result.putSerializable("taskState", this.taskState as Serializable)
        } else {
          // A type that implements neither fails only when the arguments are built, not at compile
          // time. The message names Enum because Java enums are Serializable.
          throw UnsupportedOperationException(TaskStates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * All four strings must be non-null, and only receiptUserId may be passed as null.
     */
    public fun actionTaskDetailsFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?,
    ): NavDirections = ActionTaskDetailsFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    /**
     * ActionOnlyNavDirections carries this screen's own history-log action id with an empty
     * argument Bundle.
     */
    public fun actionTaskDetailsFragmentToHistoryLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taskDetailsFragment_to_historyLogFragment)

    public fun actionTaskDetailsFragmentToTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ): NavDirections = ActionTaskDetailsFragmentToTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    public fun actionTaskDetailsFragmentToUpdateProgressDialog(
      progress: Float,
      communicationKey: String,
      taskState: TaskStates,
    ): NavDirections = ActionTaskDetailsFragmentToUpdateProgressDialog(progress, communicationKey,
        taskState)

    /**
     * Global actions take their id and Bundle keys from MainNavigationDirections, so this class
     * only forwards the call.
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
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment( roomId, roomType, replyMessageId, roomTitle)

    /**
     * The IntArray is passed on as given, so callers should not change it after building the
     * direction.
     */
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
     * The defaulted allowEditing comes before the required requestKey, so a call that leaves out
     * allowEditing must pass requestKey by name.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    /**
     * Unlike actionTaskDetailsFragmentToHistoryLogFragment, this uses the global action id from
     * MainNavigationDirections.
     */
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
     * This matches the local downloader action's arguments but goes through the global action id
     * instead.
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
     * If draftTaskId is left out, 0 is passed on unchanged.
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
     * The three Long values are positional and share one type, so swapping them still compiles and
     * sends the wrong values.
     */
    public fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long):
        NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
