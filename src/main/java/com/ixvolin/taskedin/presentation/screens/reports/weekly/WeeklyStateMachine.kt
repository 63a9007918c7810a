/*
 * Drives the weekly reports screen as a state machine that starts from a default
 * WeeklyReportsUiModel. Filters arriving through the shared communication channel are stored in
 * state, while Refresh events load one user's weekly reports and turn them into pie chart data
 * through the helper. Every change is a copy of the current model made inside setState. A refresh
 * first shows the loading view, then replaces it with either the charts or the empty views.
 */
package com.ixvolin.taskedin.presentation.screens.reports.weekly

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.repository.IReportsRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.reports.ReportsHelper
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.mapToReportsUi

class WeeklyStateMachine(
    private val reportsHelper: ReportsHelper,
    private val reportsRepo: IReportsRepo,
    private val userRepo: IUserRepository,
    private val communicationFlow: Communication,
) : StateMachine<WeeklyReportsUiModel, WeeklyReportsUiEvents, Unit>(initialState = WeeklyReportsUiModel()) {

    init {
        spec {
            // Filter changes are delivered through the shared communication channel under this machine's key
            collectWhileInAnyState(
                communicationFlow.receive<ReportsFilter>(communicationKey),
                block = ::changeFilter
            )

            // The always-true predicate keeps the Refresh handler active in every state.
            inState({ true }) {
                // LATEST cancels a refresh that is still running when a new Refresh arrives, so
                // only the newest request writes its result.
                on<WeeklyReportsUiEvents.Refresh>(flatMapPolicy = FlatMapPolicy.LATEST, block = ::refresh)
            }
        }
    }

    private suspend fun refresh(
        action: WeeklyReportsUiEvents.Refresh,
        state: () -> WeeklyReportsUiModel,
        setState: SetState<WeeklyReportsUiModel>
    ) {
        // Both empty views are hidden while loading so an old empty message does not show beside
        // the loading view.
        setState { currentState ->
            currentState.copy(loadingViewVisibility = true, inboxEmptyViewVisibility = false, sentEmptyViewVisibility = false)
        }
        // An id in the event selects that user after conversion with toLong; without one, the
        // logged-in user's id is used.
        val user = if (action.id != null) UserId(action.id.toLong()) else userRepo.getLoggedInUser().user.id
        when (val result = reportsRepo.fetchWeeklyReports(user.id)) {
            is Either.Right -> {
                val reportsUi = result.b.mapToReportsUi()

                // A chart is built only when its section exists, so a missing section leaves its
                // chart data null.
                val inboxPieChartData = reportsUi.inboxReportsUi?.let {
                    reportsHelper.initializeInboxPieChart(
                        it
                    )
                }
                val sentPieChartData = reportsUi.sentReportsUi?.let {
                    reportsHelper.initializeSentPieChart(
                        it
                    )
                }

                // Each empty view follows its chart's nullness: with inbox data but no sent data,
                // the inbox empty view is hidden and the sent one is shown.
                setState { currentState ->
                    currentState.copy(
                        loadingViewVisibility = false,
                        inboxEmptyViewVisibility = inboxPieChartData == null,
                        sentEmptyViewVisibility = sentPieChartData == null,
                        inboxPieChartData = inboxPieChartData,
                        sentPieChartData = sentPieChartData,
                        reportsUi = reportsUi
                    )
                }
            }
            is Either.Left -> {
                // Only visibility flags change on failure, so earlier chart data and reportsUi
                // remain in the state.
                setState { currentState ->
                    currentState.copy(
                        loadingViewVisibility = false,
                        inboxEmptyViewVisibility = true,
                        sentEmptyViewVisibility = true
                    )
                }
            }
        }
    }

    private suspend fun changeFilter(
        filter: ReportsFilter,
        state: () -> WeeklyReportsUiModel,
        setState: SetState<WeeklyReportsUiModel>
    ) {

        // Only stores the filter and clears FilterViewVisibility; no reports are fetched here.
        setState { currentState -> currentState.copy(FilterViewVisibility = false, reportsFilter = filter) }
    }
}
