/*
 * Runs the monthly reports screen as a state machine. A refresh event shows the loading view,
 * picks the user to report on, fetches that user's monthly reports and turns them into inbox and
 * sent pie-chart data or empty views. Filters that arrive through the shared communication channel
 * are written into state in any state, separately from refresh, and a refresh does not read them.
 */
package com.ixvolin.taskedin.presentation.screens.reports.monthly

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

class MonthlyStateMachine(
    private val reportsHelper: ReportsHelper,
    private val reportsRepo: IReportsRepo,
    private val userRepo: IUserRepository,
    private val communicationFlow: Communication,
) : StateMachine<MonthlyReportsUiModel, MonthlyReportsUiEvents, Unit>(
    initialState = MonthlyReportsUiModel()
) {

    init {
        spec {
            val reportsCommunicationFlow =
                communicationFlow.receive<ReportsFilter>(communicationKey)
            // Collected in every state, so a filter that arrives while a refresh is loading is
            // still stored.
            collectWhileInAnyState(reportsCommunicationFlow) { filter: ReportsFilter, getState, setState ->
                changeFilter(filter, getState, setState)
            }
            // The predicate always matches, so Refresh is handled whatever the current state is,
            // and the LATEST policy lets a newer Refresh take over from one still in progress.
            inState({ true }) {
                onAction<MonthlyReportsUiEvents.Refresh>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    refresh(action, getState, setState)
                }
            }
        }
    }

    private suspend fun refresh(
        action: MonthlyReportsUiEvents.Refresh,
        getState: () -> MonthlyReportsUiModel,
        setState: SetState<MonthlyReportsUiModel>
    ) {
        // Both empty views are hidden before fetching, so the empty messages from an earlier
        // failed or empty result do not show next to the loading view.
        setState { it.copy(loadingViewVisibility = true, inboxEmptyViewVisibility = false, sentEmptyViewVisibility = false) }

        // Without an explicit id the reports of the logged-in user are shown
        val userId = action.id?.let { UserId(id = it.toLong()) }
            ?: userRepo.getLoggedInUser().user.id

        // The mapping to UI models runs only on a successful result; a failure skips it and
        // reaches ifLeft, which hides loading and shows both empty views.
        reportsRepo.fetchMonthlyReports(
            id = userId.id
        ).map { it.mapToReportsUi() }
            .fold(
                ifLeft = {
                    setState { it.copy(loadingViewVisibility = false, sentEmptyViewVisibility = true, inboxEmptyViewVisibility = true) }
                },
                ifRight = { reportsUi ->
                    val inboxChart = reportsUi.inboxReportsUi?.let { inbox ->
                        reportsHelper.initializeInboxPieChart(inbox)
                    }
                    val sentChart = reportsUi.sentReportsUi?.let { sent ->
                        reportsHelper.initializeSentPieChart(sent)
                    }
                    setState {
                        // Each empty view is shown exactly when its chart is null; for example,
                        // reports with inbox data but no sent data show the inbox chart and the
                        // sent empty view.
                        it.copy(
                            loadingViewVisibility = false,
                            inboxEmptyViewVisibility = inboxChart == null,
                            sentEmptyViewVisibility = sentChart == null,
                            inboxPieChartData = inboxChart,
                            sentPieChartData = sentChart,
                            reportsUi = reportsUi
                        )
                    }
                }
            )
    }

    private suspend fun changeFilter(
        filter: ReportsFilter,
        getState: () -> MonthlyReportsUiModel,
        setState: SetState<MonthlyReportsUiModel>
    ) {
        // This only stores the filter and clears FilterViewVisibility. It does not fetch reports itself.
        setState {
            it.copy(FilterViewVisibility = false, reportsFilter = filter)
        }

    }
}
