/*
 * Lists the navigation actions that can start from the filter dialog. Every one is a global
 * action, so the dialog has no destination of its own here. Each function only forwards its
 * arguments, unchanged, to the matching function in MainNavigationDirections and returns the
 * NavDirections it builds. A caller passes that result to a NavController to navigate, and the
 * argument order and defaults here must stay in step with the target functions.
 */
package com.ixvolin.taskedin.presentation.screens.reports.reportsfilter

import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor blocks instances; the functions are reached only through the companion
 * object.
 */
class ChangeReportsFilterDialogDirections private constructor() {
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections {
            return MainNavigationDirections.actionGlobalVideoFragment(videoUrl)
        }

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections {
            return MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)
        }

        /**
         * replyMessageId is the only nullable parameter here, and a null value is forwarded as it
         * is.
         */
        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections {
            return MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)
        }

        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections {
            // Named arguments tie each value to the target parameter of the same name rather than
            // to its position.
            return MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                preSelectedEmployeesIds = preSelectedEmployeesIds,
                selectionType = selectionType,
                requestKey = requestKey,
                title = title
            )
        }

        fun actionGlobalUserProfileFragment(userID: String): NavDirections {
            return MainNavigationDirections.actionGlobalUserProfileFragment(userID)
        }

        /**
         * Because allowEditing has a default and comes before a required parameter, a caller that
         * omits it must name requestKey. For example, actionGlobalTasksToDosFragment(requestKey =
         * "k") forwards true and "k".
         */
        fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String): NavDirections {
            return MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)
        }

        fun actionGlobalHistoryLogFragment(): NavDirections {
            return MainNavigationDirections.actionGlobalHistoryLogFragment()
        }

        fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String, requestKey: String): NavDirections {
            return MainNavigationDirections.actionGlobalRejectTaskRequestDialog(
                taskId = taskId,
                taskTitle = taskTitle,
                requestKey = requestKey
            )
        }

        fun actionGlobalNotificationFragment(): NavDirections {
            return MainNavigationDirections.actionGlobalNotificationFragment()
        }


        /**
         * openDownloadedFile defaults to true, so a caller passing only the three strings gets the
         * downloaded file opened.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections {
            // Three String parameters are passed by position, so swapping any two still compiles
            // but sends the wrong values.
            return MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(
                documentUrl,
                filePath,
                loadingMessage,
                openDownloadedFile
            )
        }

        fun actionGlobalCountriesFragment(key: String): NavDirections {
            return MainNavigationDirections.actionGlobalCountriesFragment(key)
        }

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections {
            return MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)
        }

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections {
            return MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)
        }

        /**
         * When no draft id is given, 0 is forwarded.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections {
            return MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)
        }

        fun actionGlobalLoadingDialogFragment(): NavDirections {
            return MainNavigationDirections.actionGlobalLoadingDialogFragment()
        }

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections {
            return MainNavigationDirections.actionGlobalImagePickerFragment(
                requestKey = requestKey
            )
        }

        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections {
            // communicationKey, title and subtitle are all Strings passed by position, so their
            // order must match the target's parameter order.
            return  MainNavigationDirections.actionGlobalDurationPickerDialog(
                durationUnit,
                communicationKey,
                title,
                subtitle
            )
        }

        /**
         * The three Long values are passed by position in the order expected, actual, estimation;
         * a mix-up would compile without error.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long): NavDirections {
            return MainNavigationDirections.actionGlobalTimeLineDialog(
                expected, actual, estimation
            )
        }
    }
}
