/*
 * Drives the notification panel from its actions, with every state change going through setState.
 * Fetch, TryAgain and Refresh share one load routine. That routine reads the current state before
 * fetching, loads the panel in the selected language, and combines the result with the logged-in
 * user's id. ChangeState only rewrites the map inside an existing Success.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import com.dranolio.flowredux.GetState
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.NotificationState
import com.ixvolin.taskedin.domain.repository.INotificationRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.notification.actions.FetchNotificationsPanelResult
import com.ixvolin.taskedin.presentation.screens.notification.actions.fetchNotificationsPanel

/**
 * The notification panel: Fetch and TryAgain load the user's notifications from Loading, Refresh
 * reloads them (a failed refresh keeps the list and flags it), ChangeState shows an opened
 * notification as seen.
 */
class NotificationPanelStateMachine(
    private val notificationRepo: INotificationRepo,
    private val langLocalDataSource: LanguageLocalDataSource,
    private val userRepository: IUserRepository,
) : StateMachine<NotificationsPanelState, NotificationsPanelActions, Unit>(Loading) {

    init {
        spec {
            // The predicate accepts every state, so each action is handled whatever the panel
            // shows. Whether to show Loading is decided inside load instead.
            inState({ true }) {
                onActionInState<Fetch> { _, getState, setState -> load(getState, setState) }
                onActionInState<TryAgain> { _, getState, setState -> load(getState, setState) }
                onActionInState<Refresh> { _, getState, setState -> load(getState, setState) }
                onActionInState<ChangeState> { action, _, setState ->
                    setState {
                        // Non-Success states are returned unchanged, so ChangeState during Loading
                        // or Error does nothing. Only the list keyed by action.date.date is
                        // rebuilt, and only the entry with the matching notificationId becomes
                        // Seen.
                        if (this !is Success) this else copy(notificationsMap = notificationsMap.mapValues { (date, list) ->
                            if (date != action.date.date) list
                            else list.map { if (it.notificationId == action.id) it.copy(state = NotificationState.Seen) else it }
                        })
                    }
                }
            }
        }
    }

    private suspend fun load(
        getState: GetState<NotificationsPanelState>,
        setState: SetState<NotificationsPanelState>
    ) {
        // The state is captured before fetching so that a failed refresh can fall back to the list
        // already on screen.
        val shown = getState() as? Success
        // Loading replaces the screen only when no Success is shown. A refresh keeps the current
        // list visible.
        if (shown == null) setState { Loading }
        val result = fetchNotificationsPanel(notificationRepo, langLocalDataSource.selectedLanguage)
        // A missing logged-in user turns even a successful fetch into Error, because Success needs
        // currentUserId.
        val userId = userRepository.getLoggedInUser()?.user?.id
        setState {
            when (result) {
                is FetchNotificationsPanelResult.Success ->
                    if (userId == null) Error else Success(result.notificationsMap, currentUserId = userId)
                FetchNotificationsPanelResult.SuccessNoData -> SuccessNoData
                // With a Success shown, the old map is kept and isRefreshingFailed is set.
                // Otherwise the panel goes to Error.
                FetchNotificationsPanelResult.Error -> shown?.copy(isRefreshingFailed = true) ?: Error
            }
        }
    }
}
