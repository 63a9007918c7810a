/*
 * Drives the team reports screen from its starting Loading state to Error, SuccessNoData or
 * Success, depending on what fetchTeamReports returns. Only a Fetch action in Loading or Success
 * calls the repository. Refresh and TryAgain just change the state and dispatch Fetch. From Error
 * or SuccessNoData that means a full reload through Loading. From Success the current list stays
 * shown while the reload runs.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import com.ixvolin.taskedin.domain.repository.ITeamReportsRepo
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.teamReports.actions.FetchTeamReportsResult
import com.ixvolin.taskedin.presentation.screens.teamReports.actions.fetchTeamReports

class TeamReportsStateMachine(
    private val teamReportsRepo: ITeamReportsRepo,
) : StateMachine<TeamReportsState, TeamReportsActions, Unit>(Loading) {
    init {
        spec {
            inState<Loading> {
                // Each of the three fetch outcomes maps to its matching state, and no refresh
                // flags are set on this path.
                onActionInStateSideEffect<Fetch> { _, _, setState ->
                    when (val result = fetchTeamReports(teamReportsRepo)) {
                        FetchTeamReportsResult.Error -> setState { Error }
                        FetchTeamReportsResult.SuccessNoData -> setState { SuccessNoData }
                        is FetchTeamReportsResult.Success -> setState {
                            Success(
                                result.teamReportsList
                            )
                        }
                    }
                }
            }

            inState<Error> {
                onActionInStateSideEffect<Refresh> { _, _, setState ->
                    setState { Loading }
                    // Loading is set before dispatching because Error has no Fetch handler, so the
                    // Fetch has to be answered by the Loading handler.
                    dispatch(Fetch)
                }

                // TryAgain follows the same reload path as Refresh.
                onActionInStateSideEffect<TryAgain> { _, _, setState ->
                    setState { Loading }
                    dispatch(Fetch)
                }
            }

            inState<SuccessNoData> {
                // Same reload path as in Error: drop to Loading, then dispatch Fetch.
                onActionInStateSideEffect<Refresh> { _, _, setState ->
                    setState { Loading }
                    dispatch(Fetch)
                }
            }
            inState<Success> {
                onActionInStateSideEffect<Refresh> { _, getState, setState ->
                    val state = getState()
                    // The check also smart-casts state so its list can be read; if the state has
                    // changed away from Success, nothing happens.
                    if (state !is Success) return@onActionInStateSideEffect

                    // The old list stays visible with isRefreshing true, and the Fetch below does
                    // the actual reload.
                    setState { Success(state.teamReportsList, isRefreshing = true) }
                    dispatch(Fetch)
                }
                onActionInStateSideEffect<Fetch> { _, getState, setState ->
                    val state = getState()
                    // state is the snapshot taken before the fetch, and the Error branch reuses
                    // it.
                    if (state !is Success) return@onActionInStateSideEffect

                    when (val result = fetchTeamReports(teamReportsRepo)) {
                        FetchTeamReportsResult.Error -> {
                            // Raise the flag once for the failed fetch, then clear it again on the current list
                            setState {
                                Success(
                                    teamReportsList = state.teamReportsList,
                                    isRefreshing = false,
                                    isRefreshingFailed = true
                                )
                            }
                            // A plain copy of the snapshot would still have isRefreshing true, so
                            // both flags are cleared explicitly.
                            setState {
                                state.copy(
                                    isRefreshing = false,
                                    isRefreshingFailed = false
                                )
                            }
                        }

                        FetchTeamReportsResult.SuccessNoData -> {
                            // An empty result leaves Success entirely and drops the old list.
                            setState { SuccessNoData }
                        }

                        is FetchTeamReportsResult.Success -> {
                            // A successful refresh replaces the list and clears both flags.
                            setState {
                                Success(
                                    teamReportsList = result.teamReportsList,
                                    isRefreshing = false,
                                    isRefreshingFailed = false
                                )

                            }
                        }
                    }
                }
            }
        }
    }
}
