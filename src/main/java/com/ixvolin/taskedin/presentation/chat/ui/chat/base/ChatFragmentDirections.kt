/*
 * Builds the NavDirections objects used to leave the chat screen. Four private data classes each
 * pair an action id from R.id with a Bundle of string arguments. Companion factory functions
 * construct them and return only the NavDirections interface. The remaining companion functions
 * forward to ChatRoomNavDirections for global actions, so chat code can reach every destination
 * here through one entry point.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.ChatRoomNavDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations

/**
 * The private constructor means the class is never instantiated, so callers always go through the
 * companion functions.
 */
class ChatFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same room values compare equal and share a hash
     * code. The navigation component reads the action id and arguments through the NavDirections
     * interface.
     */
    private data class ActionChatFragmentToChatDetailsFragment(
        val roomId: String,
        val roomTitle: String,
        val roomPicture: String?
    ) : NavDirections {

        /**
         * A new Bundle is built on each call. The receiving destination must read the same key
         * strings used here.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("roomId", roomId)
                putString("roomTitle", roomTitle)
                // roomPicture may be null. putString then stores the key with a null value rather
                // than leaving the key out.
                putString("roomPicture", roomPicture)
            }
        }

        override fun getActionId(): Int {
            return R.id.action_chatFragment_to_chatDetailsFragment
        }
    }

    /**
     * This class carries the same two fields and keys as the message-details action below. The two
     * differ only in the action id they return.
     */
    private data class ActionChatFragmentToForwardFragment(
        val messageId: String,
        val roomId: String
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_chatFragment_to_forwardFragment
        }

        /**
         * Both values are non-null Strings, so each key always holds a non-null value.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("messageId", messageId)
                putString("roomId", roomId)
            }
        }
    }

    private data class ActionChatFragmentToMessageDetailsFragment(
        val messageId: String,
        val roomId: String
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_chatFragment_to_messageDetailsFragment
        }

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("messageId", messageId)
                putString("roomId", roomId)
            }
        }
    }

    /**
     * receiverName is nullable and is stored under its key even when null.
     */
    private data class ActionChatFragmentToReplyMessageDialog(val receiverName: String?) :
        NavDirections {

        override fun getActionId(): Int {
            return R.id.action_chatFragment_to_replyMessageDialog
        }

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putString("receiverName", receiverName)
            }
        }
    }

    companion object {

        /**
         * The return type is the interface, so the private class never leaks to callers.
         * Navigation code sees only an id and a Bundle.
         */
        fun actionChatFragmentToChatDetailsFragment(
            roomId: String,
            roomTitle: String,
            roomPicture: String?
        ): NavDirections {
            return ActionChatFragmentToChatDetailsFragment(roomId, roomTitle, roomPicture)
        }

        /**
         * Arguments are passed through in order. Swapping messageId and roomId at a call site
         * would compile, because both are Strings, but would put each value under the wrong key.
         */
        fun actionChatFragmentToForwardFragment(messageId: String, roomId: String): NavDirections {
            return ActionChatFragmentToForwardFragment(messageId, roomId)
        }

        fun actionChatFragmentToMessageDetailsFragment(
            messageId: String,
            roomId: String
        ): NavDirections {
            return ActionChatFragmentToMessageDetailsFragment(messageId, roomId)
        }

        fun actionChatFragmentToReplyMessageDialog(receiverName: String?): NavDirections {
            return ActionChatFragmentToReplyMessageDialog(receiverName)
        }

        /**
         * From here on, each function forwards its arguments unchanged to the matching
         * ChatRoomNavDirections function.
         */
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
            ChatRoomNavDirections.actionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
            ChatRoomNavDirections.actionGlobalFullSizeImageFragment(imageUrl)

        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalAttachFileFragment(
            roomId,
            roomType,
            replyMessageId,
            roomTitle
        )

        /**
         * preSelectedEmployeesIds is an IntArray and is handed over as the same array reference.
         */
        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds,
            selectionType,
            requestKey,
            title
        )

        fun actionGlobalUserProfileFragment(userID: String): NavDirections =
            ChatRoomNavDirections.actionGlobalUserProfileFragment(userID)

        /**
         * allowEditing has a default but comes before requestKey, which has none. To rely on the
         * default, a caller must name requestKey, as in actionGlobalTasksToDosFragment(requestKey
         * = "k"), which passes allowEditing = true.
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalTasksToDosFragment(
            allowEditing,
            requestKey
        )

        fun actionGlobalHistoryLogFragment(): NavDirections =
            ChatRoomNavDirections.actionGlobalHistoryLogFragment()

        /**
         * The block body returns the same value an expression body would.
         */
        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String
        ): NavDirections {
            return ChatRoomNavDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)
        }

        fun actionGlobalNotificationFragment(): NavDirections =
            ChatRoomNavDirections.actionGlobalNotificationFragment()

        /**
         * Omitting openDownloadedFile passes true to the forwarded call.
         */
        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true
        ): NavDirections = ChatRoomNavDirections.actionGlobalTaskedInDownloaderFragment(
            documentUrl,
            filePath,
            loadingMessage,
            openDownloadedFile
        )

        fun actionGlobalCountriesFragment(key: String): NavDirections =
            ChatRoomNavDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
            ChatRoomNavDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
            ChatRoomNavDirections.actionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling this with no argument passes 0 as draftTaskId.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            ChatRoomNavDirections.actionGlobalCreateTaskFragment(draftTaskId)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            ChatRoomNavDirections.actionGlobalLoadingDialogFragment()

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            ChatRoomNavDirections.actionGlobalImagePickerFragment(requestKey)

        /**
         * durationUnit is the nested enum-like type from DurationPickerDialog's companion, and it
         * is passed through unchanged.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationPickerDialog.Companion.DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String
        ): NavDirections = ChatRoomNavDirections.actionGlobalDurationPickerDialog(
            durationUnit,
            communicationKey,
            title,
            subtitle
        )

        /**
         * The three Long values are forwarded in the same positional order. Because they share a
         * type, a call site that mixes up expected, actual and estimation still compiles.
         */
        fun actionGlobalTimeLineDialog(expected: Long, actual: Long, estimation: Long): NavDirections =
            ChatRoomNavDirections.actionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
