/*
 * Supplies the global navigation actions reachable from the add-department screen by forwarding
 * each call, with its arguments in the same order, to CompanyProfileNestedGraphDirections and
 * returning the NavDirections it builds. Nothing is stored between calls, so the functions can be
 * called in any order and any number of times. Defaults declared here are applied before
 * forwarding, so a caller that omits an argument sends this file's value rather than whatever
 * default the target declares.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.CompanyProfileNestedGraphDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instantiation, so the companion functions are the only way to use
 * this type.
 */
class AddDepartmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(
            videoUrl: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(
            imageUrl: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalFullSizeImageFragment(imageUrl)

        /**
         * replyMessageId is the only nullable parameter in this file, and a null is passed through
         * unchanged.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalAttachFileFragment(
                roomId,
                roomType,
                replyMessageId,
                roomTitle
            )

        /**
         * The selected ids, selection type, request key and title are forwarded untouched, with no
         * checks for an empty array or a blank key.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds,
                selectionType,
                requestKey,
                title
            )

        fun actionGlobalUserProfileFragment(
            userID: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalUserProfileFragment(userID)

        /**
         * Because allowEditing has a default but comes before the required requestKey, a caller
         * that wants the default must pass requestKey by name, for example
         * actionGlobalTasksToDosFragment(requestKey = key), which forwards true.
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalTasksToDosFragment(
                allowEditing,
                requestKey
            )

        fun actionGlobalHistoryLogFragment(): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalHistoryLogFragment()

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalRejectTaskRequestDialog(
                taskId,
                taskTitle,
                requestKey
            )

        fun actionGlobalNotificationFragment(): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalNotificationFragment()

        /**
         * openDownloadedFile is the last parameter and defaults to true, so a call with only the
         * first three arguments forwards true.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalTaskedInDownloaderFragment(
                documentUrl,
                filePath,
                loadingMessage,
                openDownloadedFile
            )

        fun actionGlobalCountriesFragment(
            key: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalCompanyFieldsFragment(
                preSelectedFields,
                key
            )

        fun actionGlobalCompanyProfileFragment(
            companyID: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling with no argument forwards draftTaskId 0 exactly as written, because nothing here
         * maps or checks it.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * The four values are forwarded in the order durationUnit, communicationKey, title,
         * subtitle, with no validation here.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalDurationPickerDialog(
                durationUnit,
                communicationKey,
                title,
                subtitle
            )

        /**
         * The three Long values are forwarded in the order expected, actual, estimation, with no
         * unit conversion or range check.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections =
            CompanyProfileNestedGraphDirections.actionGlobalTimeLineDialog(
                expected,
                actual,
                estimation
            )
    }
}
