/*
 * Gives the app's global navigation actions under this class's name. Each function in the
 * companion object passes its arguments unchanged and in the same order to the matching function
 * on MainNavigationDirections, and returns that result. Nothing is stored, so calls can be made in
 * any order.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor stops instances from being made. Callers reach every action through the
 * companion object.
 */
class LoadingLocationDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVideoFragment(videoUrl: String) =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String) =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String,
    ) = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId,
        roomTitle)

    /**
     * The IntArray goes on as the same reference. This function makes no copy, so changes made to
     * it afterwards are seen by anything that still holds it.
     */
    fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String,
    ) = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String) =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing defaults to true. Because it comes before the required requestKey, a caller who
     * leaves it out must name requestKey, for example actionGlobalTasksToDosFragment(requestKey =
     * "k").
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String) =
        MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    fun actionGlobalHistoryLogFragment() = MainNavigationDirections.actionGlobalHistoryLogFragment()

    fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String,
    ) = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    fun actionGlobalNotificationFragment() =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * When openDownloadedFile is left out, true is passed to MainNavigationDirections. The other
     * three strings are passed on in the order they are declared.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true,
    ) = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath,
        loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String) =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String) =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String) =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * With no argument, draftTaskId 0 is passed on unchanged.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0) =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment() =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String) =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String,
    ) = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey,
        title, subtitle)

    /**
     * All three values are Long, so a call site that swaps expected, actual and estimation still
     * compiles and forwards them in the wrong order.
     */
    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long,
    ) = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
  }
}
