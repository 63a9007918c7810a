/*
 * Exposes the app-wide MainNavigationDirections actions to callers on the image picker screen.
 * Each function passes its arguments unchanged, in the same order, to the same-named function
 * there and returns the NavDirections it builds. Nothing is stored, and the private constructor
 * leaves the companion as the only entry point.
 */
package com.ixvolin.taskedin.presentation.screens.imagepicker

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

class ImagePickerFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalVideoFragment(videoUrl)

    public fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * replyMessageId is the only nullable parameter among these actions, and a null is forwarded
     * as is.
     */
    public fun actionGlobalAttachFileFragment(
        roomId: String,
        roomType: String,
        replyMessageId: String?,
        roomTitle: String
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

    /**
     * requestKey and title are both String and positional, so swapping them at a call site
     * compiles but passes each value into the wrong slot.
     */
    public fun actionGlobalSelectEmployeesFragment(
        preSelectedEmployeesIds: IntArray,
        selectionType: SelectEmployeesConfigurations,
        requestKey: String,
        title: String
    ): NavDirections =
        MainNavigationDirections.Companion.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType, requestKey, title)

    public fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalUserProfileFragment(userID)

    /**
     * The default comes before the required requestKey, so a caller that omits allowEditing must
     * name the argument, as in requestKey = key.
     */
    public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.Companion.actionGlobalTasksToDosFragment(allowEditing, requestKey)

    public fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.Companion.actionGlobalHistoryLogFragment()

    public fun actionGlobalRejectTaskRequestDialog(
        taskId: Int,
        taskTitle: String,
        requestKey: String
    ): NavDirections =
        MainNavigationDirections.Companion.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

    public fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.Companion.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile is forwarded as true whenever a caller leaves it out.
     */
    public fun actionGlobalTaskedInDownloaderFragment(
        documentUrl: String,
        filePath: String,
        loadingMessage: String,
        openDownloadedFile: Boolean = true
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalTaskedInDownloaderFragment(documentUrl, filePath, loadingMessage, openDownloadedFile)

    public fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalCountriesFragment(key)

    /**
     * This has the same IntArray-plus-key shape as the employee selection action, but here the key
     * parameter is just named key.
     */
    public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String):
        NavDirections = MainNavigationDirections.Companion.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalCompanyProfileFragment(companyID)

    /**
     * A call with no argument forwards draftTaskId 0.
     */
    public fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.Companion.actionGlobalCreateTaskFragment(draftTaskId)

    public fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.Companion.actionGlobalLoadingDialogFragment()

    public fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.Companion.actionGlobalImagePickerFragment(requestKey)

    /**
     * The result key parameter here is named communicationKey rather than requestKey or key.
     */
    public fun actionGlobalDurationPickerDialog(
        durationUnit: DurationPickerDialog.Companion.DurationUnit,
        communicationKey: String,
        title: String,
        subtitle: String
    ): NavDirections =
        MainNavigationDirections.Companion.actionGlobalDurationPickerDialog(durationUnit,
            communicationKey, title, subtitle)

    /**
     * All three values are Long and positional, so their order at the call site decides which slot
     * each one fills.
     */
    public fun actionGlobalTimeLineDialog(
        expected: Long,
        actual: Long,
        estimation: Long
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalTimeLineDialog(expected,
        actual, estimation)
  }
}
