/*
 * Builds NavDirections for leaving the company profile screen: one local action to the edit screen
 * that carries the company id, plus many global actions. The local action is a private data class
 * whose action id is a generated resource id and whose arguments are a Bundle holding the
 * "companyID" string. Every global factory forwards its arguments unchanged, in the same order, to
 * the same-named function in CompanyProfileNestedGraphDirections. This class adds no logic of its
 * own, and callers use only the companion functions.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CompanyProfileNestedGraphDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor leaves the companion functions as the only entry point; this class never
 * creates an instance of itself.
 */
class CompanyProfileFragmentDirections private constructor() {

    /**
     * Kept private so callers only ever get it typed as NavDirections; as a data class, two
     * actions with the same companyID compare equal.
     */
    private data class ActionCompanyProfileFragmentToEditCompanyProfileFragment(val companyID: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_companyProfileFragment_to_editCompanyProfileFragment

        /**
         * A new Bundle is built on every call, so changing one returned Bundle does not affect
         * later calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("companyID", this.companyID)
                return result
            }
    }

    companion object {
        fun actionCompanyProfileFragmentToEditCompanyProfileFragment(companyID: String): NavDirections =
                ActionCompanyProfileFragmentToEditCompanyProfileFragment(companyID)

        /**
         * From here on, each factory only delegates to the nested graph's global action and
         * changes none of the values.
         */
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * Only replyMessageId may be null, and it is passed through as given; the other three
         * strings are required.
         */
        fun actionGlobalAttachFileFragment(roomId: String, roomType: String, replyMessageId: String?, roomTitle: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        /**
         * Pre-selected ids come as an IntArray rather than a List, which matches the signature of
         * the forwarded call.
         */
        fun actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds: IntArray,
                selectionType: SelectEmployeesConfigurations,
                requestKey: String,
                title: String
        ): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing defaults to true, but it comes before the required requestKey, so a caller
         * that leaves it out must pass requestKey by name.
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        fun actionGlobalHistoryLogFragment(): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        fun actionGlobalNotificationFragment(): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile defaults to true, so callers need to supply only the URL, the path
         * and the loading message.
         */
        fun actionGlobalTaskedInDownloaderFragment(
                documentUrl: String,
                filePath: String,
                loadingMessage: String,
                openDownloadedFile: Boolean = true
        ): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(
                    documentUrl,
                    filePath,
                    loadingMessage,
                    openDownloadedFile
                )

        fun actionGlobalCountriesFragment(key: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalCountriesFragment(key)

        /**
         * The pre-selected fields also arrive as an IntArray and are forwarded with the key
         * unchanged.
         */
        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * draftTaskId defaults to 0 when the caller passes nothing.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit uses the type nested in DurationPickerDialog's companion object, and the
         * three strings that follow are forwarded in their given order.
         */
        fun actionGlobalDurationPickerDialog(
                durationUnit: DurationPickerDialog.Companion.DurationUnit,
                communicationKey: String,
                title: String,
                subtitle: String
        ): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalDurationPickerDialog(durationUnit, communicationKey, title, subtitle)

        /**
         * All three values are Long and are forwarded as expected, actual, estimation, so swapping
         * two of them at a call site still compiles.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long): NavDirections =
                CompanyProfileNestedGraphDirections.actionGlobalTimeLineDialog(
                    expected, actual, estimation
                )
    }
}
