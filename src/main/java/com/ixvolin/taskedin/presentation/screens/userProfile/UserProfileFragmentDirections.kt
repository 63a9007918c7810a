/*
 * Builds the NavDirections objects that the user profile screen passes to the Navigation component
 * to reach other destinations. The two argument-free local actions reuse ActionOnlyNavDirections
 * with a fixed action ID. The status dialog needs arguments, so it goes through a private data
 * class that packs them into a Bundle. Every global action is forwarded unchanged to
 * UserProfileGraphDirections. The class holds no state and is used only through its companion
 * functions.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.UserProfileGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor makes this a pure namespace, since every entry point lives in the
 * companion.
 */
class UserProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only an action ID with empty arguments, so the edit destination receives nothing
     * from here.
     */
    fun actionUserProfileFragmentToEditUserProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userProfileFragment_to_editUserProfileFragment)

    fun actionUserProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userProfileFragment_to_changePasswordFragment)

    /**
     * Returns the private data class typed as NavDirections; customStateMessage may be null, for
     * example stateId 2 with no custom text.
     */
    fun actionUserProfileFragmentToUserStatusDialogFragment(stateId: Int, customStateMessage: String?): NavDirections =
        ActionUserProfileFragmentToUserStatusDialogFragment(stateId, customStateMessage)

    /**
     * The global actions from here down delegate to the graph-level directions in the same
     * argument order, so any change to an argument there must be mirrored here.
     */
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        UserProfileGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

    fun actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String
    ): NavDirections = UserProfileGraphDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
        roomTitle)

    fun actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations,
        requestKey: String,
        title: String
    ): NavDirections =
        UserProfileGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType,
            requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but requestKey does not, so callers that rely on the default must
     * name the key, as in actionGlobalTasksToDosFragment(requestKey = "k").
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections =
        UserProfileGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
        taskId: Int,
        taskTitle: String,
        requestKey: String
    ): NavDirections = UserProfileGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is the only optional argument and defaults to true, so all three strings
     * must always be supplied.
     */
    fun actionGlobalTaskedInDownloaderFragment(
        documentUrl: String,
        filePath: String,
        loadingMessage: String,
        openDownloadedFile: Boolean = true
    ): NavDirections = UserProfileGraphDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        UserProfileGraphDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling with no argument passes draftTaskId 0 through to the graph action.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        UserProfileGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        UserProfileGraphDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        UserProfileGraphDirections.actionGlobalImagePickerFragment(requestKey)

    fun actionGlobalDurationPickerDialog(
        durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String,
        title: String,
        subtitle: String
    ): NavDirections = UserProfileGraphDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    fun actionGlobalTimeLineDialog(
        expected: Long,
        actual: Long,
        estimation: Long
    ): NavDirections = UserProfileGraphDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }

  /**
   * As a data class it gets equals and hashCode over both arguments, so two directions with the
   * same values compare equal.
   */
  private data class ActionUserProfileFragmentToUserStatusDialogFragment(
    public val stateId: Int,
    public val customStateMessage: String?
  ) : NavDirections {
    /**
     * This ID must match the action in the navigation graph resource, or navigation cannot resolve
     * it.
     */
    override fun getActionId(): Int = R.id.action_userProfileFragment_to_userStatusDialogFragment

    /**
     * Each call builds a fresh Bundle, and its keys must equal the argument names the destination
     * reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("stateId", this.stateId)
      // A null message is stored as a null entry under this key, not left out of the Bundle.
      result.putString("customStateMessage", this.customStateMessage)
      return result
    }
  }
}
