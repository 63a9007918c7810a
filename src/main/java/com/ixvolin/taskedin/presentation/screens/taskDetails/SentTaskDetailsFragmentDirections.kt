/*
 * Builds the NavDirections objects that the sent-task details screen passes to a NavController,
 * each pairing an action id from R.id with a Bundle of arguments stored under fixed string keys.
 * Three private data classes hold screen-specific arguments and pack them into a Bundle only when
 * getArguments is called. One argument-free action uses ActionOnlyNavDirections, and the global
 * actions forward their arguments unchanged to MainNavigationDirections. The private constructor
 * leaves the companion factories as the only entry point, and a destination finds a value only
 * under the same key string used here.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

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

@Suppress("UNCHECKED_CAST")
class SentTaskDetailsFragmentDirections private constructor() {
  /**
   * Arguments for the chat room action. receiptUserId is the only nullable field, and
   * Bundle.putString stores a null value under its key instead of leaving the key out.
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
     * A new Bundle is built on every call, so changing a returned Bundle has no effect on later
     * calls or on this object.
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
   * Arguments for the update-progress dialog. The progress Float and communicationKey are stored
   * directly, while taskState needs a type check before it can go into the Bundle.
   */
  private data class ActionSentTaskDetailsFragmentToUpdateProgressDialog(
    public val progress: Float,
    public val communicationKey: String,
    public val taskState: TaskStates
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sentTaskDetailsFragment_to_updateProgressDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putFloat("progress", this.progress)
        result.putString("communicationKey", this.communicationKey)
        // The branch depends on the TaskStates class, not on the runtime value, so every call
        // takes the same branch. Kotlin enums extend java.lang.Enum, which is Serializable, so an
        // enum passes the second check. Parcelable is tested first, so a type that implements both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TaskStates::class.java)) {
          result.putParcelable("taskState", this.taskState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskStates::class.java)) {
          result.putSerializable("taskState", this.taskState as Serializable)
        } else {
          // This runs only if TaskStates implements neither interface. It throws from getArguments
          // when navigation happens, not when the factory creates the object.
          throw UnsupportedOperationException(TaskStates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Arguments for the update-rate dialog. Both values go into the Bundle with no type checks.
   */
  private data class ActionSentTaskDetailsFragmentToUpdateRateDialog(
    public val rate: Float,
    public val communicationKey: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sentTaskDetailsFragment_to_updateRateDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putFloat("rate", this.rate)
        result.putString("communicationKey", this.communicationKey)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, which keeps the concrete classes private.
   * Because they are data classes, two calls with equal arguments produce equal directions.
   */
  public companion object {
    public fun actionTaskDetailsFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?
    ): NavDirections = ActionTaskDetailsFragmentToChatRoomNav(roomId, roomTitle, roomImage,
        roomType, receiptUserId)

    public fun actionSentTaskDetailsFragmentToUpdateProgressDialog(
      progress: Float,
      communicationKey: String,
      taskState: TaskStates
    ): NavDirections = ActionSentTaskDetailsFragmentToUpdateProgressDialog(progress,
        communicationKey, taskState)

    /**
     * With no arguments, only the action id is needed, so no private class is declared for this
     * action.
     */
    public fun actionSentTaskDetailsFragmentToHistoryLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sentTaskDetailsFragment_to_historyLogFragment)

    public fun actionSentTaskDetailsFragmentToUpdateRateDialog(rate: Float, communicationKey: String):
        NavDirections = ActionSentTaskDetailsFragmentToUpdateRateDialog(rate, communicationKey)

    /**
     * This and the factories after it forward every argument in the same order to
     * MainNavigationDirections, so their action ids and Bundle keys are defined there.
     */
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    public fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    public fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds, selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true but comes before the required requestKey, so a caller who
     * omits it must name the other argument, as in actionGlobalTasksToDosFragment(requestKey =
     * "k").
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,
        taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is last and defaults to true, so it can be left out with the first three
     * arguments given by position.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, `key`: String):
        NavDirections = MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,
        key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * When no draft id is given, the default 0 is forwarded as is, and the destination decides how
     * to handle it.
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
      subtitle: String
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * All three parameters are Long, so passing them in the wrong order still compiles; the order
     * must stay expected, actual, estimation.
     */
    public fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
