/*
 * Builds the navigation requests that leave the home screen, each one an action id from R.id
 * paired with a Bundle of arguments. Actions that carry arguments are private data classes: a
 * companion factory builds one, and its getArguments writes the fields into a new Bundle under
 * fixed string keys. Actions without arguments are wrapped in ActionOnlyNavDirections. Global
 * actions are forwarded to MainNavigationDirections. Callers only see the NavDirections interface,
 * never the concrete classes.
 */
package com.ixvolin.taskedin.presentation.screens.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; every entry point is in the
 * companion object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both fields are nullable. Bundle.putString accepts null, so the keys are always written,
   * sometimes with a null value.
   */
  private data class ActionHomeFragmentToTeamMemberReportsFragment(
    val title: String?,
    val userId: String?
  ) : NavDirections {
    /**
     * The id chooses which action in the navigation graph runs; the Bundle only supplies that
     * destination's arguments.
     */
    override fun getActionId(): Int = R.id.action_homeFragment_to_teamMemberReportsFragment

    /**
     * Each call builds a new Bundle, so a caller that changes the returned Bundle does not affect
     * later calls. The key strings are the only link to the receiving screen, so renaming a key
     * here changes what the destination finds.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * Only notificationId may be null. The four other fields are required by the constructor and the
   * factory, so a missing task id fails at compile time rather than at the destination.
   */
  private data class ActionHomeFragmentToTaskDetailsFragment(
    val taskId: String,
    val taskTitle: String,
    val notificationId: String?,
    val havePermissionToEdit: Boolean,
    val taskGroupId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_taskDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        result.putString("taskTitle", this.taskTitle)
        // A null notificationId is stored as an explicit null under its key, not left out.
        result.putString("notificationId", this.notificationId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        result.putString("taskGroupId", this.taskGroupId)
        return result
      }
  }

  /**
   * This differs from the task-details action in two ways: it carries a count and an ended flag,
   * and it has no taskGroupId.
   */
  private data class ActionHomeFragmentToTaskAssigneesFragment(
    val taskId: String,
    val assigneesCount: Int,
    val taskTitle: String,
    val isEndedTask: Boolean,
    val notificationId: String?,
    val havePermissionToEdit: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_taskAssigneesFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("taskId", this.taskId)
        // The count is stored with putInt, so the destination must read it as an Int; reading it
        // as another type gives that type's default.
        result.putInt("assigneesCount", this.assigneesCount)
        result.putString("taskTitle", this.taskTitle)
        result.putBoolean("isEndedTask", this.isEndedTask)
        result.putString("notificationId", this.notificationId)
        result.putBoolean("havePermissionToEdit", this.havePermissionToEdit)
        return result
      }
  }

  /**
   * Every room field except receiptUserId is non-null. The keys roomId, roomTitle, roomImage and
   * roomType are reused in the contact-info action below.
   */
  private data class ActionHomeFragmentToChatRoomNav(
    val roomId: String,
    val roomTitle: String,
    val roomImage: String,
    val roomType: String,
    val receiptUserId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_chat_room_nav

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        result.putString("receiptUserId", this.receiptUserId)
        return result
      }
  }

  /**
   * The key is spelled companyID with a capital D. Bundle keys are case-sensitive, so it must be
   * read back with that exact spelling.
   */
  private data class ActionHomeFragmentToCompanyProfileNestedGraph(
    val companyID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_companyProfileNestedGraph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("companyID", this.companyID)
        return result
      }
  }

  /**
   * Like companyID, the key is userID, which is a different key from the userId used by the
   * reports and member-tasks actions.
   */
  private data class ActionHomeFragmentToUserProfileGraph(
    val userID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_userProfileGraph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userID", this.userID)
        return result
      }
  }

  /**
   * Four fields (roomId, userName, receiptUserId, roomType) may be null, while the image and title
   * fields may not. Each field is written under a key with the same name as the field.
   */
  private data class ActionHomeFragmentToRoomContactInfoFragment(
    val userImage: String,
    val roomId: String?,
    val userName: String?,
    val receiptUserId: String?,
    val roomType: String?,
    val roomImage: String,
    val roomTitle: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_roomContactInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userImage", this.userImage)
        result.putString("roomId", this.roomId)
        result.putString("userName", this.userName)
        result.putString("receiptUserId", this.receiptUserId)
        result.putString("roomType", this.roomType)
        result.putString("roomImage", this.roomImage)
        result.putString("roomTitle", this.roomTitle)
        return result
      }
  }

  /**
   * The four enable flags default to true, so a caller only passes the flags it wants turned off.
   * Being a data class, two instances with the same values are equal.
   */
  private data class ActionHomeFragmentToInboxSortingFragment(
    val currentSort: InboxSortingFragment.InboxSorting,
    val token: String,
    val enableRemainingDays: Boolean = true,
    val enablePriority: Boolean = true,
    val enableRate: Boolean = true,
    val enableLatest: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_inboxSortingFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A runtime type check picks the storage form: Parcelable is tried first, then
        // Serializable. A Kotlin enum is Serializable through java.lang.Enum, so an enum sort type
        // lands in the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java)) {
          result.putParcelable("currentSort", this.currentSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InboxSortingFragment.InboxSorting::class.java)) {
          result.putSerializable("currentSort", this.currentSort as Serializable)
        } else {
          // This throws only when getArguments runs, not when the action is built. A sort type
          // that is neither Parcelable nor Serializable therefore fails at navigation time.
          throw UnsupportedOperationException(InboxSortingFragment.InboxSorting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("token", this.token)
        result.putBoolean("enableRemainingDays", this.enableRemainingDays)
        result.putBoolean("enablePriority", this.enablePriority)
        result.putBoolean("enableRate", this.enableRate)
        result.putBoolean("enableLatest", this.enableLatest)
        return result
      }
  }

  /**
   * The defaulted flags come before the required token, currentSort and requestKey. A caller keeps
   * the defaults only by naming the later arguments, for example token = t, currentSort = s,
   * requestKey = k.
   */
  private data class ActionHomeFragmentToTaskGroupSortingFragment(
    val titleEnabled: Boolean = true,
    val remainingDaysEnabled: Boolean = true,
    val priorityEnabled: Boolean = true,
    val endedDateEnabled: Boolean = true,
    val token: String,
    val currentSort: TaskGroupSortingFragment.TaskGroupSorting,
    val requestKey: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_taskGroupSortingFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("titleEnabled", this.titleEnabled)
        result.putBoolean("remainingDaysEnabled", this.remainingDaysEnabled)
        result.putBoolean("priorityEnabled", this.priorityEnabled)
        result.putBoolean("endedDateEnabled", this.endedDateEnabled)
        result.putString("token", this.token)
        // The checks run in the same order as for the inbox sort, so a type that implements both
        // interfaces is always stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java)) {
          result.putParcelable("currentSort", this.currentSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskGroupSortingFragment.TaskGroupSorting::class.java)) {
          result.putSerializable("currentSort", this.currentSort as Serializable)
        } else {
          throw UnsupportedOperationException(TaskGroupSortingFragment.TaskGroupSorting::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // requestKey is written last. Key order in a Bundle does not matter, only the key names
        // do.
        result.putString("requestKey", this.requestKey)
        return result
      }
  }

  /**
   * userId here is a Long written with putLong, while the reports action writes a String under the
   * same key name. Each destination must read it with the type its own action writes.
   */
  private data class ActionTestHomeFragmentToMemberTasksFragment(
    val userId: Long,
    val userName: String
  ) : NavDirections {
    /**
     * This action's resource name starts with action_testHomeFragment rather than
     * action_homeFragment, so it must be referenced by that exact name.
     */
    override fun getActionId(): Int = R.id.action_testHomeFragment_to_memberTasksFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  /**
   * These factory functions are the only way to get an instance of the private action classes
   * above, because the classes cannot be reached from outside.
   */
  companion object {
    /**
     * ActionOnlyNavDirections supplies just the action id and an empty arguments Bundle. The same
     * form is used for each no-argument action below.
     */
    fun actionHomeFragmentToInboxSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_inboxSearchFragment)

    fun actionHomeFragmentToTaskGroupSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_taskGroupSearchFragment)

    fun actionHomeFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment)

    fun actionHomeFragmentToRecentChatsSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_recentChatsSearchFragment)

    fun actionHomeFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_favoriteFragment)

    fun actionHomeFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_contactsFragment)

    /**
     * Either argument may be null, and both are passed straight into the data class.
     */
    fun actionHomeFragmentToTeamMemberReportsFragment(title: String?, userId: String?):
        NavDirections = ActionHomeFragmentToTeamMemberReportsFragment(title, userId)

    fun actionHomeFragmentToTaskDraftsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_taskDraftsFragment)

    fun actionHomeFragmentToAboutAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_aboutAppFragment)

    fun actionHomeFragmentToAppTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_appTermsFragment)

    fun actionHomeFragmentToSignOutDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_signOutDialogFragment)

    fun actionHomeFragmentToChangeLanguageDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_changeLanguageDialogFragment)

    fun actionHomeFragmentToTeamReportsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_teamReportsFragment)

    fun actionHomeFragmentToTeamTasksRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_teamTasksRequests)

    fun actionHomeFragmentToJoinRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_joinRequestsFragment)

    /**
     * The arguments are passed by position in constructor order. taskId and taskTitle are adjacent
     * Strings, so swapping them still compiles but sends each value under the other key.
     */
    fun actionHomeFragmentToTaskDetailsFragment(
      taskId: String,
      taskTitle: String,
      notificationId: String?,
      havePermissionToEdit: Boolean,
      taskGroupId: String
    ): NavDirections = ActionHomeFragmentToTaskDetailsFragment(taskId, taskTitle, notificationId,
        havePermissionToEdit, taskGroupId)

    /**
     * assigneesCount is the only Int and isEndedTask the only Boolean before havePermissionToEdit.
     * Swapping those two Booleans would also compile unnoticed.
     */
    fun actionHomeFragmentToTaskAssigneesFragment(
      taskId: String,
      assigneesCount: Int,
      taskTitle: String,
      isEndedTask: Boolean,
      notificationId: String?,
      havePermissionToEdit: Boolean
    ): NavDirections = ActionHomeFragmentToTaskAssigneesFragment(taskId, assigneesCount, taskTitle,
        isEndedTask, notificationId, havePermissionToEdit)

    /**
     * The four required room strings sit next to each other, so their order has to match the
     * parameter names. The compiler does not catch a swap.
     */
    fun actionHomeFragmentToChatRoomNav(
      roomId: String,
      roomTitle: String,
      roomImage: String,
      roomType: String,
      receiptUserId: String?
    ): NavDirections = ActionHomeFragmentToChatRoomNav(roomId, roomTitle, roomImage, roomType,
        receiptUserId)

    fun actionHomeFragmentToCreateTaskNestedGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_createTaskNestedGraph)

    fun actionHomeFragmentToCompanyProfileNestedGraph(companyID: String): NavDirections =
        ActionHomeFragmentToCompanyProfileNestedGraph(companyID)

    fun actionHomeFragmentToUserProfileGraph(userID: String): NavDirections =
        ActionHomeFragmentToUserProfileGraph(userID)

    /**
     * The nullable and non-null fields are interleaved, so passing null in a required position,
     * such as roomImage, is caught at compile time.
     */
    fun actionHomeFragmentToRoomContactInfoFragment(
      userImage: String,
      roomId: String?,
      userName: String?,
      receiptUserId: String?,
      roomType: String?,
      roomImage: String,
      roomTitle: String
    ): NavDirections = ActionHomeFragmentToRoomContactInfoFragment(userImage, roomId, userName,
        receiptUserId, roomType, roomImage, roomTitle)

    /**
     * The defaults here repeat the data class defaults and are forwarded explicitly, so changing
     * one without the other has no effect through this factory.
     */
    fun actionHomeFragmentToInboxSortingFragment(
      currentSort: InboxSortingFragment.InboxSorting,
      token: String,
      enableRemainingDays: Boolean = true,
      enablePriority: Boolean = true,
      enableRate: Boolean = true,
      enableLatest: Boolean = true
    ): NavDirections = ActionHomeFragmentToInboxSortingFragment(currentSort, token,
        enableRemainingDays, enablePriority, enableRate, enableLatest)

    /**
     * Omitting a flag here uses this function's default of true, which is then passed on. The data
     * class defaults never apply on this path.
     */
    fun actionHomeFragmentToTaskGroupSortingFragment(
      titleEnabled: Boolean = true,
      remainingDaysEnabled: Boolean = true,
      priorityEnabled: Boolean = true,
      endedDateEnabled: Boolean = true,
      token: String,
      currentSort: TaskGroupSortingFragment.TaskGroupSorting,
      requestKey: String
    ): NavDirections = ActionHomeFragmentToTaskGroupSortingFragment(titleEnabled, remainingDaysEnabled,
        priorityEnabled, endedDateEnabled, token, currentSort, requestKey)

    /**
     * This resource name starts with action_HomeFragment in upper case. R.id names are
     * case-sensitive, so it differs from the action_homeFragment pattern used elsewhere.
     */
    fun actionHomeFragmentToTeamHierarchyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_HomeFragment_to_teamHierarchyFragment)

    fun actionTestHomeFragmentToMemberTasksFragment(userId: Long, userName: String): NavDirections =
        ActionTestHomeFragmentToMemberTasksFragment(userId, userName)

    /**
     * The factories from here on forward their arguments unchanged to MainNavigationDirections,
     * which decides the action id and argument keys. When a global action's arguments change
     * there, these signatures must change to match.
     */
    fun actionGlobalVideoFragment(videoUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    fun actionGlobalFullSizeImageFragment(imageUrl: String): NavDirections =
        MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    fun actionGlobalAttachFileFragment(
      roomId: String,
      roomType: String,
      replyMessageId: String?,
      roomTitle: String
    ): NavDirections = MainNavigationDirections.actionGlobalAttachFileFragment(roomId, roomType,
        replyMessageId, roomTitle)

    /**
     * The preselected ids are passed as an IntArray, and the array is handed on as is.
     */
    fun actionGlobalSelectEmployeesFragment(
      preSelectedEmployeesIds: IntArray,
      selectionType: SelectEmployeesConfigurations,
      requestKey: String,
      title: String
    ): NavDirections = MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,
        selectionType, requestKey, title)

    fun actionGlobalUserProfileFragment(userID: String): NavDirections =
        MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * allowEditing has a default but comes before the required requestKey. To keep the default,
     * call it as actionGlobalTasksToDosFragment(requestKey = key).
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey: String):
        NavDirections = MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,
        requestKey)

    fun actionGlobalHistoryLogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalHistoryLogFragment()

    /**
     * The task id is an Int here, whereas the task actions above take taskId as a String.
     */
    fun actionGlobalRejectTaskRequestDialog(
      taskId: Int,
      taskTitle: String,
      requestKey: String
    ): NavDirections = MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId, taskTitle,
        requestKey)

    fun actionGlobalNotificationFragment(): NavDirections =
        MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * openDownloadedFile defaults to true, so a caller must pass false to only download the file
     * without opening it.
     */
    fun actionGlobalTaskedInDownloaderFragment(
      documentUrl: String,
      filePath: String,
      loadingMessage: String,
      openDownloadedFile: Boolean = true
    ): NavDirections = MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,
        filePath, loadingMessage, openDownloadedFile)

    fun actionGlobalCountriesFragment(key: String): NavDirections =
        MainNavigationDirections.actionGlobalCountriesFragment(key)

    fun actionGlobalCompanyFieldsFragment(preSelectedFields: IntArray, key: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields, key)

    fun actionGlobalCompanyProfileFragment(companyID: String): NavDirections =
        MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Calling this without an argument passes a draftTaskId of 0.
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int = 0): NavDirections =
        MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    fun actionGlobalLoadingDialogFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLoadingDialogFragment()

    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =
        MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * DurationUnit is a type nested in DurationPickerDialog's companion object and is passed
     * through unchanged.
     */
    fun actionGlobalDurationPickerDialog(
      durationUnit: DurationPickerDialog.Companion.DurationUnit,
      communicationKey: String,
      title: String,
      subtitle: String
    ): NavDirections = MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,
        communicationKey, title, subtitle)

    /**
     * The three values are all Longs in the order expected, actual, estimation. Any permutation
     * still compiles, so call sites must keep this order or use named arguments.
     */
    fun actionGlobalTimeLineDialog(
      expected: Long,
      actual: Long,
      estimation: Long
    ): NavDirections = MainNavigationDirections.actionGlobalTimeLineDialog(expected, actual,
        estimation)
  }
}
