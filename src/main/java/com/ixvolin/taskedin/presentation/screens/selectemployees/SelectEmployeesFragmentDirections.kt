package com.ixvolin.taskedin.presentation.screens.selectemployees

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog

/**
 * Only the companion members are used, because the private constructor keeps this class from ever
 * being instantiated.
 */
class SelectEmployeesFragmentDirections private constructor()
{
  /**
   * Kept private so callers can only get it through
   * actionSelectUsersFragmentToSearchUsersFragment. Being a data class, two directions with the
   * same requestKey compare equal.
   */
  private data class ActionSelectUsersFragmentToSearchUsersFragment(
    val requestKey: String //Passed to the search users fragment as the "requestKey" argument
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph, and it is resolved from the
     * destination the navigation starts from.
     */
    override fun getActionId(): Int =R.id.action_selectUsersFragment_to_searchUsersFragment

    /**
     * The "requestKey" string must match the argument name the search users destination declares,
     * or the value is not found there. A new Bundle is built on each call.
     */
    override fun getArguments(): Bundle =Bundle().apply { putString("requestKey",this@ActionSelectUsersFragmentToSearchUsersFragment.requestKey) }
  }

  /**
   * Besides the local action, these members forward to MainNavigationDirections. This lets code on
   * this screen reach every global action through one class without changing its arguments.
   */
  companion object{
    /** Action to the search users fragment */
    fun actionSelectUsersFragmentToSearchUsersFragment(requestKey:String):NavDirections =ActionSelectUsersFragmentToSearchUsersFragment(requestKey)

    /** Global Action to the video fragment*/
    fun actionGlobalVideoFragment(videoUrl:String):NavDirections =MainNavigationDirections.actionGlobalVideoFragment(videoUrl)

    /** Global Action to the full size image fragment*/
    fun actionGlobalFullSizeImageFragment(imageUrl:String):NavDirections =MainNavigationDirections.actionGlobalFullSizeImageFragment(imageUrl)

    /**
     * Global Action to the attach file fragment
     * @param[roomId] The room id that the attached file will sent to
     * @param[roomType] The room type that the attached file will sent to
     * @param[replyMessageId] The message id if the attached file is a reply message
     * @param[roomTitle] The title of the room that will show in the attach file preview
     */
    fun actionGlobalAttachFileFragment(roomId:String,roomType :String, replyMessageId:String?,roomTitle:String):NavDirections =
      MainNavigationDirections.actionGlobalAttachFileFragment(roomId,roomType,replyMessageId,roomTitle)

    /**
     * Global Action to the select employee fragment
     * @param[preSelectedEmployeesIds] Employees list that should be preSelected
     * @param[selectionType] The selection type of the selectEmployeesFragment
     * @param[requestKey] the key that will return with the result, to determine what is the source screen which open the select employees screen
     * @param[title] The title of the selectEmployeesFragment
     */
    fun actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds:IntArray,selectionType:SelectEmployeesConfigurations,requestKey:String,title:String):NavDirections =
      MainNavigationDirections.actionGlobalSelectEmployeesFragment(preSelectedEmployeesIds,selectionType,requestKey,title)

    /** Global Action to the user profile fragment */
    fun actionGlobalUserProfileFragment(userID:String):NavDirections =MainNavigationDirections.actionGlobalUserProfileFragment(userID)

    /**
     * Global Action to the task todos fragment
     * @param[allowEditing] flag to determine if the task todos fragment will give the ability to edit task todos, by default true
     * @param[requestKey] To determine the source screen of the fragment
     */
    fun actionGlobalTasksToDosFragment(allowEditing: Boolean = true, requestKey:String):NavDirections =MainNavigationDirections.actionGlobalTasksToDosFragment(allowEditing,requestKey)

    /**Global Action to open the history log*/
    fun actionGlobalHistoryLogFragment():NavDirections = MainNavigationDirections.actionGlobalHistoryLogFragment()

    /**
     * Global Action to the reject task request dialog
     * @param[taskId] The task id of the to-reject task (request)
     * @param[taskTitle]  The task title of the to-reject task (request)
     * @param[requestKey] the request key to determine who notify if the dialog is dismissed
     */
    fun actionGlobalRejectTaskRequestDialog(taskId:Int,taskTitle:String,requestKey: String):NavDirections =MainNavigationDirections.actionGlobalRejectTaskRequestDialog(taskId,taskTitle,requestKey)

    /** Global Action to the notification fragment*/
    fun actionGlobalNotificationFragment():NavDirections =MainNavigationDirections.actionGlobalNotificationFragment()

    /**
     * global action to open the file downloader, it downloads the file from server
     * @param[documentUrl] The url of the document that will download
     * @param[filePath] The destination path that the file will save in it
     * @param[loadingMessage] the message that will appear when the downloadingFragment show on the screen
     * @param[openDownloadedFile] flag to determine if after the downloading is ended the downloadedFragment should start open the downloaded file, by default true
     * */
    fun actionGlobalTaskedInDownloaderFragment(documentUrl:String,filePath:String,loadingMessage:String, openDownloadedFile:Boolean = true):NavDirections=
      MainNavigationDirections.actionGlobalTaskedInDownloaderFragment(documentUrl,filePath,loadingMessage,openDownloadedFile)

    /**
     * Global Action to the countries fragment
     * @param[key] The key that will return with the result, to determine what is the source screen
     */
    fun actionGlobalCountriesFragment(key:String):NavDirections =MainNavigationDirections.actionGlobalCountriesFragment(key)

    /**
     * Global Action to the company fields fragment
     * @param[preSelectedFields] The fields that should be pre-selected
     * @param[key] The key that will return with the result, to determine what is the source screen
     */
    fun actionGlobalCompanyFieldsFragment(preSelectedFields:IntArray,key:String):NavDirections =MainNavigationDirections.actionGlobalCompanyFieldsFragment(preSelectedFields,key)

    /**
     * Global Action to the company profile fragment
     * @param[companyID]  The company id
     */
    fun actionGlobalCompanyProfileFragment(companyID:String):NavDirections =MainNavigationDirections.actionGlobalCompanyProfileFragment(companyID)

    /**
     * Global Action to create task for the user, this task can be create from the zero or from the draft,
     * @param[draftTaskId] If the new task will create from draft, it will have the draft id
     */
    fun actionGlobalCreateTaskFragment(draftTaskId: Int=0):NavDirections =MainNavigationDirections.actionGlobalCreateTaskFragment(draftTaskId)

    /**
     * Global Action to open the loading fragment
     */
    fun actionGlobalLoadingDialogFragment():NavDirections =MainNavigationDirections.actionGlobalLoadingDialogFragment()

    /**
     * Global Action to get the image file
     * @param[requestKey] the key that will return with the result, to determine what is the source screen
     */
    fun actionGlobalImagePickerFragment(requestKey: String): NavDirections =MainNavigationDirections.actionGlobalImagePickerFragment(requestKey)

    /**
     * Global Action To open the duration picker dialog
     * @param[durationUnit] The duration unit of the picker
     * @param[communicationKey] The key that will return with the selected duration
     * @param[title] The title which shows on the duration picker
     * @param[subtitle] The subtitle which shows under the title on the duration picker
     */
    fun actionGlobalDurationPickerDialog(durationUnit:DurationPickerDialog.Companion.DurationUnit,communicationKey: String,title:String,subtitle:String):NavDirections =
      MainNavigationDirections.actionGlobalDurationPickerDialog(durationUnit,communicationKey,title,subtitle)

    /**
     * Global Action To open the task time line dialog
     * @param[expected] The expected time that will take to complete the task
     * @param[actual] The actual time that spend in complete the task by now
     * @param[estimation] The estimation shown in the dialog
     */
    fun actionGlobalTimeLineDialog(expected:Long, actual:Long, estimation:Long): NavDirections =
      MainNavigationDirections.actionGlobalTimeLineDialog(expected,actual,estimation);
  }
}
