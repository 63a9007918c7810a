/*
 * Exposes the app's global navigation actions to the join-requests screen. Each function forwards
 * its arguments unchanged to the matching function on MainNavigationDirections and returns the
 * resulting NavDirections for a NavController to navigate with. The private constructor means only
 * the companion functions can be used. None of them keeps any state, so they can be called in any
 * order.
 */
package com.ixvolin.taskedin.presentation.screens.joinRequests

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class JoinRequestsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * Only replyMessageId may be null; the other three strings are required.
     */
    fun actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

    /**
     * The IntArray is handed on as the same reference, so callers should not change it after
     * building the action.
     */
    fun actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations,
        requestKey: String,
        title: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType,
            requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * Callers that leave out allowEditing get true, so only callers that want a read-only view
     * need to pass it.
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections = MainNavigationDirections.actionGlobalHistoryLogFragment()

    /**
     * taskId is an Int while the two strings are separate parameters, so the title and the request
     * key can be swapped without a compile error; argument order matters.
     */
    fun actionGlobalRejectTaskRequestDialog(
        taskId: Int,
        taskTitle: String,
        requestKey: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so a call with only the first three arguments asks for
     * the downloaded file to be opened.
     */
    fun actionGlobalTaskedInDownloaderFragment(
        documentUrl: String,
        filePath: String,
        loadingMessage: String,
        openDownloadedFile: Boolean = true
    ): NavDirections =
        MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath, loadingMessage,
            openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling this with no argument passes a draftTaskId of 0.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * communicationKey is forwarded as given, so the caller's listener has to use the same key.
     */
    fun actionGlobalDurationPickerDialog(
        durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String,
        title: String,
        subtitle: String
    ): NavDirections =
        MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey, title,
            subtitle)

    /**
     * All three parameters are Longs passed in the order expected, actual, estimation, so swapping
     * two of them still compiles and only shows up as wrong values on the dialog.
     */
    fun actionGlobalTimeLineDialog(
        expected: Long,
        actual: Long,
        estimation: Long
    ): NavDirections =
        MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
