/*
 * Supplies the navigation actions reachable from the group user-selection screen as NavDirections
 * objects for a NavController. Two local actions wrap fixed action ids with no arguments. Every
 * other function forwards its parameters unchanged to the matching function on
 * MainNavigationDirections, so their argument handling lives there. The class cannot be
 * instantiated, so callers reach everything through the companion object.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves this as a pure namespace; only the companion functions are meant
 * to be used.
 */
class SelectGroupUsersFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * destination gets no arguments from here.
     */
    fun actionCreateGroupFragmentToGroupDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createGroupFragment_to_groupDetailFragment)

    fun actionCreateGroupFragmentToSearchUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createGroupFragment_to_searchUsersFragment)

    /**
     * Global actions delegate to MainNavigationDirections, so any change to their arguments there
     * applies to every screen that forwards them.
     */
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable argument here, and null is passed through as is.
     */
    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections = MainNavigationDirections.
    actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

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
     * allowEditing has a default but comes before the required requestKey, so a caller that relies
     * on the default must pass requestKey by name.
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
      requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String,
      requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey
        )

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true when omitted, while the three strings are required.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * With no argument, draftTaskId is forwarded as 0.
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
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three Long values are forwarded by position in the order expected, actual, estimation,
     * so swapping same-typed arguments still compiles.
     */
    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections =
        MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
