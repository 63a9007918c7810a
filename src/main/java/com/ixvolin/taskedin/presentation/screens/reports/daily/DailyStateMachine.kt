/*
 * Drives the daily reports screen as a state machine over a DailyReportsUiModel, starting from its
 * default value. A Refresh event loads the daily reports for a user, maps them for display and
 * builds inbox and sent pie chart data. Separately, filters arriving on the shared communication
 * channel are written into state. Both paths change the screen only through setState copies of the
 * current model.
 */
package com.ixvolin.taskedin.presentation.screens.reports.daily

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

class DailyStateMachine(
    private val reportsHelper: ReportsHelper,
    private val reportsRepo: IReportsRepo,
    private val userRepo: IUserRepository,
    private val communicationFlow: Communication,
) :
    StateMachine<DailyReportsUiModel, DailyReportsUiEvents, Unit>(DailyReportsUiModel()) {
    init {
        spec {
            // Filters are collected whatever the state is, so a filter can land while a refresh is
            // still loading.
            collectWhileInAnyState(
                communicationFlow.receive<ReportsFilter>(communicationKey),
                block = ::changeFilter
            )
            // The predicate is always true, so Refresh is handled in every state.
            inState({ true }) {
                on<DailyReportsUiEvents.Refresh>(
                    FlatMapPolicy.LATEST,
                    ::refresh
                )
            }
        }
    }

    private suspend fun refresh(
        action: DailyReportsUiEvents.Refresh,
        getState: () -> DailyReportsUiModel,
        setState: (SetState<DailyReportsUiModel>)
    ) {
        // Loading is shown and both empty views are hidden before the fetch, so an earlier empty
        // message does not stay on screen during loading.
        setState { currentState ->
            currentState.copy(
                loadingViewVisibility = true,
                inboxEmptyViewVisibility = false,
                sentEmptyViewVisibility = false
            )
        }
        // Use the requested user when an id is given, otherwise the logged-in user
        val userId = action.id?.let { UserId(it.toLong()) } ?: userRepo.getLoggedInUser().user.id
        // If action.id is not a numeric string, toLong throws before the fetch and the loading
        // view stays visible.
        when (val state = reportsRepo.fetchDailyReports(userId.id)) {
            is Either.Right -> {
                val reportsUi = state.b.mapToReportsUi()
                // A missing section gives null chart data, which then turns on that section's
                // empty view; for example, if only sent reports are present, only the inbox empty
                // view is shown.
                val inboxPieChartData =
                    reportsUi.inboxReportsUi?.let(reportsHelper::initializeInboxPieChart)
                val sentPieChartData =
                    reportsUi.sentReportsUi?.let(reportsHelper::initializeSentPieChart)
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
            is Either.Left -> setState { currentState ->
                currentState.copy(
                    loadingViewVisibility = false,
                    inboxEmptyViewVisibility = true,
                    sentEmptyViewVisibility = true,
                )
            }
        }
    }

    private suspend fun changeFilter(
        filter: ReportsFilter,
        getState: () -> DailyReportsUiModel,
        setState: (SetState<DailyReportsUiModel>)
    ) {
        // Storing a filter hides the filter view but does not start a new fetch.
        setState { currentState ->
            currentState.copy(
                FilterViewVisibility = false,
                reportsFilter = filter
            )
        }
    }
}
