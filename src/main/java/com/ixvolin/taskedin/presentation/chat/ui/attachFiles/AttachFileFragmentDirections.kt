/*
 * Builds the NavDirections for each route that leaves the attach-file screen. The add-caption
 * route has its own private class that packs five values into a Bundle. The loading-location route
 * carries no arguments. Every other function passes its parameters unchanged to
 * MainNavigationDirections. Callers use only the companion's factory functions, which return the
 * plain NavDirections interface.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.chat.core.entities.MediaTypes
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it serves only as a holder for
 * its companion.
 */
public class AttachFileFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal argument values compare equal.
     */
    private data class ActionAttachFileFragmentToAddCaptionFragment(
        public val roomId: String,
        public val roomType: String,
        public val replyMessageId: String?,
        public val roomTitle: String,
        public val messageType: MediaTypes
    ) : NavDirections {
        public override fun getActionId(): Int =
                R.id.action_attachFileFragment_to_addCaptionFragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("roomType", this.roomType)
                // The first four keys and their nullability match the layout that
                // AttachFileFragmentArgs.toBundle uses, so a null reply id is stored as a present
                // key with a null value.
                result.putString("replyMessageId", this.replyMessageId)
                result.putString("roomTitle", this.roomTitle)
                // The storage kind is chosen at runtime from MediaTypes' declared interfaces.
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. An enum always passes the Serializable check, because every
                // Java enum implements Serializable. Whatever reads messageType must use the
                // matching getter.
                if (Parcelable::class.java.isAssignableFrom(MediaTypes::class.java)) {
                    result.putParcelable("messageType", this.messageType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaTypes::class.java)) {
                    result.putSerializable("messageType", this.messageType as Serializable)
                } else {
                    // This exception is raised only when getArguments runs, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(MediaTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * The return type is NavDirections, so the private class never appears in caller code.
         */
        public fun actionAttachFileFragmentToAddCaptionFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
            messageType: MediaTypes
        ): NavDirections = ActionAttachFileFragmentToAddCaptionFragment(roomId, roomType,
            replyMessageId, roomTitle, messageType)

        /**
         * ActionOnlyNavDirections supplies only the action id, so this route passes no argument
         * values.
         */
        public fun actionAttachFileFragmentToLoadingLocationDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_attachFileFragment_to_loadingLocationDialogFragment)

        /**
         * From here on, each function is a direct pass-through, and the destination and its
         * argument packing are decided by MainNavigationDirections.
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
         * allowEditing defaults to true but comes before the required requestKey, so a caller that
         * leaves it out must name requestKey as a named argument.
         */
        public fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true,
            requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing, requestKey)

        public fun actionGlobalHistoryLogFragment(): NavDirections =
                MainNavigationDirections.actionGlobalHistoryLogFragment()

        public fun actionGlobalRejectTaskRequestDialog(taskId: Int, taskTitle: String,
            requestKey: String): NavDirections =
                MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        public fun actionGlobalNotificationFragment(): NavDirections =
                MainNavigationDirections.actionGlobalNotificationFragment()

        /**
         * When omitted, openDownloadedFile is passed on as true.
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

        public fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray,
            key: String): NavDirections =
                MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        public fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
                MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * A call with no argument passes draftTaskId as 0.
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
         * The three Long values are forwarded in the same order: expected, actual, estimation.
         */
        public fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long
        ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
            estimation)
    }
}
