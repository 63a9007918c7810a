/*
 * Drives the yearly reports screen as a flowredux state machine over YearlyReportsUiModel. In
 * every state it collects ReportsFilter values from the communication flow and stores them. Each
 * Refresh event loads one user's yearly reports, builds inbox and sent pie chart data through
 * ReportsHelper, and sets the loading and empty-view flags. The LATEST policy means a new Refresh
 * cancels one still running.
 */
package com.ixvolin.taskedin.presentation.screens.reports.yearly

import arrow.core.Either
import com.dranolio.flowredux.GetState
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

class YearlyStateMachine(
    private val reportsHelper: ReportsHelper,
    private val reportsRepo: IReportsRepo,
    private val userRepo: IUserRepository,
    private val communicationFlow: Communication,
    ) :
    StateMachine<YearlyReportsUiModel, YearlyReportsUiEvents, Unit>(
        initialState = YearlyReportsUiModel()
    ) {

    init {
        spec {
            // Filter changes published for this machine's communication key
            collectWhileInAnyState(
                communicationFlow.receive<ReportsFilter>(communicationKey),
                block = ::changeFilter
            )


            // The predicate always returns true, so Refresh is handled in any state.
            inState({ true }) {
                on<YearlyReportsUiEvents.Refresh>(FlatMapPolicy.LATEST, ::refresh)
            }
        }
    }

    private suspend fun refresh(
        action: YearlyReportsUiEvents.Refresh,
        getState: GetState<YearlyReportsUiModel>,
        setState: SetState<YearlyReportsUiModel>
    ) {

        // Shows loading and hides both empty views before the fetch, so a result from an earlier
        // load is not shown during the new one.
        setState { currentState ->
            currentState.copy(loadingViewVisibility = true, inboxEmptyViewVisibility = false, sentEmptyViewVisibility = false)
        }

        // An id on the event selects that user; without one, the logged-in user's id is used.
        val userId = if (action.id != null) {
            UserId(action.id.toLong())
        } else {
            userRepo.getLoggedInUser().user.id
        }

        // Right carries the reports; Left only clears loading and shows both empty views.
        when (val reportsResult = reportsRepo.fetchYearlyReports(userId.id)) {
            is Either.Right -> {
                val reportsUi = reportsResult.b.mapToReportsUi()

                // A null inbox section leaves this null, and the update below turns that into a
                // visible inbox empty view.
                val createTaskPieData =
                    reportsUi.inboxReportsUi?.let {
                        reportsHelper.initializeInboxPieChart(
                            it
                        )
                    }

                val assignTaskPieData =
                    reportsUi.sentReportsUi?.let {
                        reportsHelper.initializeSentPieChart(
                            it
                        )
                    }

                // For example, with inbox data present and sent data null, the inbox empty view is
                // hidden and the sent empty view is shown.
                setState { currentState ->
                    currentState.copy(
                        loadingViewVisibility = false,
                        inboxEmptyViewVisibility = createTaskPieData == null,
                        sentEmptyViewVisibility = assignTaskPieData == null,
                        inboxPieChartData = createTaskPieData,
                        sentPieChartData = assignTaskPieData,
                        reportsUi = reportsUi
                    )
                }
            }
            is Either.Left -> {
                // On failure, the earlier chart data and reportsUi stay in state; only the flags
                // change.
                setState { currentState ->
                    currentState.copy(loadingViewVisibility = false, inboxEmptyViewVisibility = true, sentEmptyViewVisibility = true)
                }
            }
        }
    }

    private suspend fun changeFilter(
        filter: ReportsFilter,
        getState: GetState<YearlyReportsUiModel>,
        setState: SetState<YearlyReportsUiModel>
    ) {
        // This only stores the filter and clears FilterViewVisibility; it does not fetch again.
        setState { currentState -> currentState.copy(FilterViewVisibility = false, reportsFilter = filter) }
    }
}
