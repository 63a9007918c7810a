/*
 * Shows the notifications panel, driven by a state-holding view model. The fragment sends Refresh,
 * TryAgain and ChangeState actions to the view model, and renderState makes one of four areas
 * visible: the list card, the empty view, the error view or the progress bar. In Success, a map of
 * date keys to notifications becomes Epoxy models, each date header followed by its items.
 * Clicking an item while in Success does two things for an unseen notification: it queues a
 * unique, network-bound background job and dispatches ChangeState. It then navigates according to
 * the notification's type and whether the current user owns the task.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.domain.entities.NotificationState
import com.ixvolin.taskedin.presentation.components.DateViewModel_
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationsType
import com.ixvolin.taskedin.presentation.screens.notification.views.NotificationItemViewModel_
import com.ixvolin.taskedin.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationPanelFragment :
    StateFragment<NotificationsPanelState, NotificationsPanelActions, Unit>(R.layout.notification_fragment) {

    /**
     * Koin's viewModel delegate resolves this lazily, and it overrides the base fragment's view
     * model so that StateFragment can dispatch to it and read its state.
     */
    override val viewModel: NotificationPanelViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and clears the app's posted status-bar notifications, but
        // only on API 23 and higher.
        resetBadgeCounter()

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            findNavController().navigateUp()
        }
        // The swipe gesture and the refresh button both send the same Refresh action, while the
        // error view's button sends TryAgain instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.notification_srl).setOnRefreshListener {
            viewModel.dispatch(Refresh)
        }
        requireView().findViewById<MaterialButton>(R.id.refresh_m_btn).setOnClickListener {
            viewModel.dispatch(Refresh)
        }
        requireView().findViewById<MaterialButton>(R.id.try_again_m_btn).setOnClickListener {
            viewModel.dispatch(TryAgain)
        }
    }

    /**
     * Swipe refresh is disabled during Loading so that a pull cannot start a second load while the
     * full-screen progress bar is showing.
     */
    override fun renderState(state: NotificationsPanelState) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.notification_srl).isEnabled =
            state !is Loading

        // This is reset on every render, so the swipe spinner always stops once any new state
        // arrives, whether it is a success or an error.
        requireView().findViewById<SwipeRefreshLayout>(R.id.notification_srl).isRefreshing = false
        when (state) {
            Loading -> onLoadingState()
            Error -> onErrorState()
            SuccessNoData -> onSuccessNoDataState()
            is Success -> onSuccessState(state)
        }
    }

    /**
     * Each of the four state handlers sets all four areas, so exactly one is visible whatever the
     * previous state was.
     */
    private fun onSuccessState(state: Success) {
        requireView().findViewById<MaterialCardView>(R.id.notification_epoxy_rv_card_parent).isVisible =
            true
        requireView().findViewById<ConstraintLayout>(R.id.empty_view).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.error_view).isVisible = false
        requireView().findViewById<ProgressBar>(R.id.notification_pb).isVisible = false
        renderNotificationData(state.notificationsMap)
        // When a refresh fails, the list keeps its existing data. A short snackbar reports the
        // failure, and it appears again on every render of a state that has this flag set.
        if (state.isRefreshingFailed) {
            Snackbar.make(
                requireView(),
                getString(R.string.error_text),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun onSuccessNoDataState() {
        requireView().findViewById<ConstraintLayout>(R.id.empty_view).isVisible = true
        requireView().findViewById<ConstraintLayout>(R.id.error_view).isVisible = false
        requireView().findViewById<ProgressBar>(R.id.notification_pb).isVisible = false
        requireView().findViewById<MaterialCardView>(R.id.notification_epoxy_rv_card_parent).isVisible =
            false
    }

    private fun onErrorState() {
        requireView().findViewById<ConstraintLayout>(R.id.error_view).isVisible = true
        requireView().findViewById<ProgressBar>(R.id.notification_pb).isVisible = false
        requireView().findViewById<MaterialCardView>(R.id.notification_epoxy_rv_card_parent).isVisible =
            false
        requireView().findViewById<ConstraintLayout>(R.id.empty_view).isVisible = false
    }

    private fun onLoadingState() {
        requireView().findViewById<ProgressBar>(R.id.notification_pb).isVisible = true
        requireView().findViewById<MaterialCardView>(R.id.notification_epoxy_rv_card_parent).isVisible =
            false
        requireView().findViewById<ConstraintLayout>(R.id.error_view).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.empty_view).isVisible = false
    }

    /**
     * Effects are Unit, so there is nothing to handle.
     */
    override fun onEffect(effect: Unit) {
    }

    /**
     * withModels rebuilds the entire model list on each call, and a null map produces an empty
     * list. For example, {"Today": [a, b], "Yesterday": [c]} yields the header Today, then a and
     * b, then the header Yesterday, then c, in the map's iteration order.
     */
    private fun renderNotificationData(notificationsList: Map<String, List<NotificationDataUi>>?) {

        requireView().findViewById<EpoxyRecyclerView>(R.id.notification_epoxy_rv).withModels {
            notificationsList?.forEach { date, notificationsList ->
                // Date header followed by the notifications of that date
                val dateModel = DateViewModel_()
                // Epoxy diffs rebuilds by these ids, so headers are keyed by the date string and
                // items by the notification id.
                dateModel.id(date)
                dateModel.date(date)
                add(dateModel)

                notificationsList.forEach {
                    val notificationModel = NotificationItemViewModel_()
                    notificationModel.id(it.notificationId.id)
                    notificationModel.notification(it)
                    // Each listener captures its own item's data and passes it back on a click.
                    notificationModel.listener { onNotificationClicked(it) }
                    add(notificationModel)
                }
            }
        }
    }

    /**
     * Clicks are ignored completely unless the current state is Success, because the ownership
     * check needs currentUserId. In that case no seen job is queued and no navigation happens.
     */
    fun onNotificationClicked(notification: NotificationDataUi) {
        val currentState = viewModel.currentState() as? Success
        if (currentState != null) {
            // This runs before any navigation and for every notification type, including types
            // that do not navigate.
            handleNotificationState(notification)
            when (val notificationData = notification.notificationType) {
                is NotificationsType.Task -> {
                    // The task owner goes to the creator's task details and anyone else goes to
                    // the regular task details. Both routes need a title and a group id, and
                    // without either there is no navigation, although the seen handling has
                    // already run.
                    if (notification.taskOwnerId != null && notification.taskOwnerId.id == currentState.currentUserId.id) {
                        if (notification.taskTitle != null && notification.taskGroupId != null)
                            findNavController().safeNavigate(
                                NotificationPanelFragmentDirections.actionNotificationFragmentToTaskCreatorTaskDetailsFragment(
                                    notificationData.taskReferenceId.id.toString(),
                                    notification.taskTitle.title,
                                    null,
                                    false,
                                    notification.taskGroupId.id.toString(),
                                    true
                                )
                            )
                        // TaskOwner
                    } else {
                        if (notification.taskTitle != null && notification.taskGroupId != null)
                            findNavController().safeNavigate(
                                NotificationPanelFragmentDirections.actionNotificationFragmentToTaskDetailsFragment(
                                    notificationData.taskReferenceId.id.toString(),
                                    notification.taskTitle.title,
                                    null,
                                    true,
                                    notification.taskGroupId.id.toString()
                                )
                            )
                    }
                }
                is NotificationsType.RequestTask -> {
                    // Request details take the reference id converted to Int and need only the
                    // title.
                    if (notification.taskTitle != null)
                        findNavController().safeNavigate(
                            NotificationPanelFragmentDirections.actionNotificationFragmentToTaskRequestDetailsFragment(
                                notificationData.taskReferenceId.id.toInt(),
                                notification.taskTitle.title,
                                null
                            )
                        )
                }
                // These types do not navigate, so only the seen handling above applies.
                NotificationsType.ViewOnlyNotification, is NotificationsType.TaskGroup -> {
                    /*TODO Find what to do*/
                }
            }
        }

    }

    /**
     * Only notifications in the NotSeen state are processed, and clicking one that is already seen
     * does nothing here.
     */
    private fun handleNotificationState(notification: NotificationDataUi) {
        if (notification.state is NotificationState.NotSeen) {

            // The worker's input holds the notification id under the key "notificationId".
            val myWorkRequest = workDataOf(
                "notificationId" to notification.notificationId.id
            )

            // The job waits until a network connection is available, so a click made while offline
            // is deferred rather than lost.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(NotificationSeenWorker::class.java)
                .setInputData(myWorkRequest)
                .setConstraints(constraints)
                .build()

            // The unique work name is the notification id, and KEEP ignores the new request while
            // one with that name is still pending or running. For example, two quick clicks on
            // notification 42 queue only one job named "42".
            WorkManager.getInstance(requireContext()).enqueueUniqueWork(
                notification.notificationId.id.toString(),
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest
            )

            // The view model is told straight away, regardless of when the background job actually
            // runs.
            viewModel.dispatch(
                ChangeState(
                    notification.dateTime,
                    notification.notificationId
                )
            )
        }
    }

    /**
     * cancelAll removes every notification this app has posted, and below API 23 nothing is
     * cleared.
     */
    private fun resetBadgeCounter() {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.cancelAll()
        }
    }
}
