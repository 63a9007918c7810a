/*
 * Builds the navigation requests for app-wide actions: each request pairs a fixed action id from
 * R.id with a Bundle of arguments. Each private data class stores one action's arguments and, in
 * getArguments, copies them into a new Bundle under string keys. The Navigation library reads
 * getActionId and getArguments from a NavDirections when it navigates. The companion functions are
 * the only public entry points; they return the plain NavDirections interface, so callers never
 * see the concrete classes. Actions that take no arguments use ActionOnlyNavDirections instead of
 * a class of their own.
 */
package com.ixvolin.taskedin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog.Companion.DurationUnit
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import java.io.Serializable

/**
 * The private constructor stops anyone creating an instance, so this type only serves as a home
 * for the companion factories.
 */
class MainNavigationDirections private constructor() {
    /**
     * Every getArguments below builds a new Bundle on each call, so a caller may change the
     * returned Bundle without touching another call's result.
     */
    private data class ActionGlobalVideoFragment(val videoUrl: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_videoFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key string must match the argument name the destination reads; renaming a field
            // without renaming the key leaves the Bundle unchanged.
            result.putString("videoUrl", this.videoUrl)
            return result
        }
    }

    private data class ActionGlobalFullSizeImageFragment(val imageUrl: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_fullSizeImageFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("imageUrl", this.imageUrl)
            return result
        }
    }

    /**
     * replyMessageId is the only nullable argument in these classes.
     */
    private data class ActionGlobalAttachFileFragment(
        val roomId: String,
        val roomType: String,
        val replyMessageId: String?,
        val roomTitle: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_attachFileFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("roomId", this.roomId)
            result.putString("roomType", this.roomType)
            // Passing null to putString still adds the "replyMessageId" key, with a null value, so
            // the key is present whether or not a reply id was given.
            result.putString("replyMessageId", this.replyMessageId)
            result.putString("roomTitle", this.roomTitle)
            return result
        }
    }

    /**
     * Because the class holds an IntArray, the generated equals and hashCode compare the array by
     * reference, so two instances with arrays of equal contents are not equal.
     */
    private data class ActionGlobalSelectEmployeesFragment(
        val preSelectedEmployeesIds: IntArray,
        val selectionType: SelectEmployeesConfigurations,
        val requestKey: String,
        val title: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_selectEmployeesFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putIntArray("preSelectedEmployeesIds", this.preSelectedEmployeesIds)
            // The check runs on the declared class, not on the runtime value, so the same branch
            // is taken on every call. Parcelable is tested first, so a type that implements both
            // interfaces is stored with putParcelable. A Kotlin enum is not Parcelable but is
            // Serializable through java.lang.Enum, so it falls into the second branch.
            if (Parcelable::class.java.isAssignableFrom(SelectEmployeesConfigurations::class.java)) {
                result.putParcelable("selectionType",
                    this.selectionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectEmployeesConfigurations::class.java)) {
                result.putSerializable("selectionType",
                    this.selectionType as Serializable)
            } else {
                // This exception is thrown from getArguments, when the Bundle is requested, and
                // not when the factory function builds the object.
                throw UnsupportedOperationException(SelectEmployeesConfigurations::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("requestKey", this.requestKey)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionGlobalUserProfileFragment(val userID: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_userProfileFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("userID", this.userID)
            return result
        }
    }

    /**
     * allowEditing has a default but comes before the required requestKey, so a caller who leaves
     * it out must pass requestKey by name.
     */
    private data class ActionGlobalTasksToDosFragment(
        val allowEditing: Boolean = true,
        val requestKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_tasksToDosFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Boolean is always written, so the destination receives true whenever the caller
            // left allowEditing at its default.
            result.putBoolean("allowEditing", this.allowEditing)
            result.putString("requestKey", this.requestKey)
            return result
        }
    }

    private data class ActionGlobalRejectTaskRequestDialog(
        val taskId: Int,
        val taskTitle: String,
        val requestKey: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_rejectTaskRequestDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            // taskId is stored with putInt and the other two values as strings, so the receiving
            // side must read "taskId" as an Int.
            result.putInt("taskId", this.taskId)
            result.putString("taskTitle", this.taskTitle)
            result.putString("requestKey", this.requestKey)
            return result
        }
    }

    /**
     * openDownloadedFile is the only defaulted argument here and comes last, so the three strings
     * can still be passed by position.
     */
    private data class ActionGlobalTaskedInDownloaderFragment(
        val documentUrl: String,
        val filePath: String,
        val loadingMessage: String,
        val openDownloadedFile: Boolean = true,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_taskedInDownloaderFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("documentUrl", this.documentUrl)
            result.putString("filePath", this.filePath)
            result.putString("loadingMessage", this.loadingMessage)
            result.putBoolean("openDownloadedFile", this.openDownloadedFile)
            return result
        }
    }

    private data class ActionGlobalCountriesFragment(val key: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_countriesFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("key", this.key)
            return result
        }
    }

    private data class ActionGlobalCompanyFieldsFragment(
        val preSelectedFields: IntArray,
        val key: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_companyFieldsFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The "key" string here and in the countries action is stored under a different name
            // from the "requestKey" used by other actions; each destination reads its own name.
            result.putIntArray("preSelectedFields", this.preSelectedFields)
            result.putString("key", this.key)
            return result
        }
    }

    private data class ActionGlobalCompanyProfileFragment(val companyID: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_companyProfileFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("companyID", this.companyID)
            return result
        }
    }

    /**
     * draftTaskId defaults to 0, and putInt always writes it, so the destination always finds
     * "draftTaskId" in the Bundle, holding 0 when the caller gave none.
     */
    private data class ActionGlobalCreateTaskFragment(val draftTaskId: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_createTaskFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("draftTaskId", this.draftTaskId)
            return result
        }
    }

    private data class ActionGlobalImagePickerFragment(val requestKey: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_imagePickerFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("requestKey", this.requestKey)
            return result
        }
    }

    private data class ActionGlobalDurationPickerDialog(
        val durationUnit: DurationUnit,
        val communicationKey: String,
        val title: String,
        val subtitle: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_durationPickerDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The same static type check as in the employee-selection action decides how
            // DurationUnit is stored.
            if (Parcelable::class.java.isAssignableFrom(DurationUnit::class.java)) {
                result.putParcelable("durationUnit", this.durationUnit as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DurationUnit::class.java)) {
                result.putSerializable("durationUnit", this.durationUnit as Serializable)
            } else {
                throw UnsupportedOperationException(DurationUnit::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The three strings are written after durationUnit, so if the type check throws, none
            // of them is added.
            result.putString("communicationKey", this.communicationKey)
            result.putString("title", this.title)
            result.putString("subtitle", this.subtitle)
            return result
        }
    }

    /**
     * The three Long values are stored exactly as given; nothing here checks how they relate to
     * each other.
     */
    private data class ActionGlobalTimeLineDialog(
        val expected: Long,
        val actual: Long,
        val estimation: Long,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_timeLineDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("expected", this.expected)
            result.putLong("actual", this.actual)
            result.putLong("estimation", this.estimation)
            return result
        }
    }

    /**
     * Each factory forwards its parameters unchanged to the matching private class. The defaults
     * here repeat the defaults on the constructors, so the Bundle holds the same value whichever
     * default applies.
     */
    companion object {
        fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
            ActionGlobalVideoFragment(videoUrl)

        fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
            ActionGlobalFullSizeImageFragment(imageUrl)

        fun actionGlobalAttachFileFragment(
            roomId: String,
            roomType: String,
            replyMessageId: String?,
            roomTitle: String,
        ): NavDirections =
            ActionGlobalAttachFileFragment(roomId, roomType, replyMessageId, roomTitle)

        fun actionGlobalSelectEmployeesFragment(
            preSelectedEmployeesIds: IntArray,
            selectionType: SelectEmployeesConfigurations,
            requestKey: String,
            title: String,
        ): NavDirections =
            ActionGlobalSelectEmployeesFragment(preSelectedEmployeesIds, selectionType, requestKey, title)

        fun actionGlobalUserProfileFragment(userID: String): NavDirections =
            ActionGlobalUserProfileFragment(userID)

        /**
         * Because the default comes first, actionGlobalTasksToDosFragment("k") does not compile:
         * "k" would bind to allowEditing. Write actionGlobalTasksToDosFragment(requestKey = "k")
         * instead, which yields allowEditing = true and requestKey = "k".
         */
        fun actionGlobalTasksToDosFragment(
            allowEditing: Boolean = true,
            requestKey: String,
        ): NavDirections = ActionGlobalTasksToDosFragment(allowEditing, requestKey)

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle.
         */
        fun actionGlobalHistoryLogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_historyLogFragment)

        fun actionGlobalRejectTaskRequestDialog(
            taskId: Int,
            taskTitle: String,
            requestKey: String,
        ): NavDirections = ActionGlobalRejectTaskRequestDialog(taskId, taskTitle, requestKey)

        /**
         * Like the history-log action, this one takes no arguments, so it needs no class of its
         * own.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_notificationFragment)

        fun actionGlobalTaskedInDownloaderFragment(
            documentUrl: String,
            filePath: String,
            loadingMessage: String,
            openDownloadedFile: Boolean = true,
        ): NavDirections =
            ActionGlobalTaskedInDownloaderFragment(documentUrl, filePath, loadingMessage, openDownloadedFile)

        fun actionGlobalCountriesFragment(key: String): NavDirections =
            ActionGlobalCountriesFragment(key)

        fun actionGlobalCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String,
        ): NavDirections = ActionGlobalCompanyFieldsFragment(preSelectedFields, key)

        fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
            ActionGlobalCompanyProfileFragment(companyID)

        /**
         * Calling actionGlobalCreateTaskFragment() with no arguments gives a Bundle in which
         * draftTaskId is 0.
         */
        fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
            ActionGlobalCreateTaskFragment(draftTaskId)

        /**
         * This is the last of the three argument-free actions, all built with
         * ActionOnlyNavDirections.
         */
        fun actionGlobalLoadingDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loadingDialogFragment)

        fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
            ActionGlobalImagePickerFragment(requestKey)

        /**
         * The returned object can fail later in getArguments if DurationUnit is neither Parcelable
         * nor Serializable; building it here never fails.
         */
        fun actionGlobalDurationPickerDialog(
            durationUnit: DurationUnit,
            communicationKey: String,
            title: String,
            subtitle: String,
        ): NavDirections =
            ActionGlobalDurationPickerDialog(durationUnit, communicationKey, title, subtitle)

        /**
         * The parameter order here sets the constructor order, so swapping two of these Long
         * arguments compiles but stores the values under the wrong keys.
         */
        fun actionGlobalTimeLineDialog(
            expected: Long,
            actual: Long,
            estimation: Long,
        ): NavDirections = ActionGlobalTimeLineDialog(expected, actual, estimation)
    }
}
