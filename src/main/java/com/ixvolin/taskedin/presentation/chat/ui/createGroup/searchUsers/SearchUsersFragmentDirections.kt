/*
 * Offers navigation directions from the search screen to global destinations. Every factory
 * delegates to the matching function in MainNavigationDirections and passes its arguments through
 * in the same order. The private constructor keeps callers outside the class from creating
 * instances, so they use the companion functions and hand the returned NavDirections to a
 * NavController. The defaults declared here for allowEditing, openDownloadedFile and draftTaskId
 * apply only when a caller leaves those arguments out.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.searchUsers

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class SearchUsersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * Only replyMessageId may be null. The three other strings are non-null and are forwarded in
     * declaration order.
     */
    fun actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
            roomTitle)

    /**
     * The pre-selected ids travel as a primitive IntArray, so a List<Int> must be converted with
     * toIntArray() before this call.
     */
    fun actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations,
        requestKey: String,
        title: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
            selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * The defaulted allowEditing comes first, so a caller who relies on that default must name the
     * other argument, as in actionGlobalTasksToDosFragment(requestKey = "k").
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    /**
     * This action takes no arguments and just returns the global action unchanged.
     */
    fun actionGlobalHistoryLogFragment(): NavDirections = MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
        taskId: Int,
        taskTitle: String,
        requestKey: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
            taskId, taskTitle,
            requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so a caller that only wants the download must pass
     * false explicitly.
     */
    fun actionGlobalTaskedInDownloaderFragment(
        documentUrl: String,
        filePath: String,
        loadingMessage: String,
        openDownloadedFile: Boolean = true,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
            filePath,
            loadingMessage,
            openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * A call with no argument forwards draftTaskId 0. Any other value is passed through unchanged.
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
        subtitle: String,
    ): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
            title, subtitle)

    /**
     * The three Long values are forwarded by position, so swapping expected and actual still
     * compiles because they share a type.
     */
    fun actionGlobalTimeLineDialog(
        expected: Long,
        actual: Long,
        estimation: Long,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
