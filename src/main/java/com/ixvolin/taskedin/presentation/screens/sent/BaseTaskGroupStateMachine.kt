/*
 * A paged, sortable task-group list state machine. Subclasses supply the item count, the source
 * and the mapping to UI models. Each load request (sort plus limit) goes into a conflated channel.
 * `tasksListener` restarts the source for every request, and its output is combined with the count
 * to set Success or Empty. Any failure in the pipeline becomes a `TaskGroupDataError` action,
 * which moves to Error. Paging asks the source again with a limit 12 larger than the current list
 * size.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.Limit
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

abstract class BaseTaskGroupStateMachine(
    private val defaultSorting: TaskGroupSortingFragment.TaskGroupSorting
) :
    StateMachine<TaskGroupState, TaskGroupAction, Unit>(LoadingFirstPage) {
    /**
     * With a conflated channel, `send` never suspends and only the newest unread request is kept.
     * Older pending requests are dropped.
     */
    private val loadMoreChannel: Channel<SortAndLimit> = Channel(Channel.CONFLATED)

    // Each new sort/limit request replaces the previously collected task source.
    internal val tasksListener = loadMoreChannel.consumeAsFlow().transformLatest { sortAndLimit ->
        emitAll(tasksSource(sortAndLimit.sort, sortAndLimit.limit.limit).map {
            TaskGroupData(
                tasks = it.map(::taskGroupToTaskGroupUi),
                currentSort = sortAndLimit.sort,
            )
        })
    }

    /**
     * This is read lazily inside `flow {}`, because it is abstract and the subclass is not
     * initialised when `init` runs.
     */
    abstract fun tasksCountListener(): Flow<Long>

    /**
     * `limit` is the total number of items wanted, not a page size. Later pages ask for the whole
     * list again, with a higher limit.
     */
    abstract fun tasksSource(sorting: TaskGroupSortingFragment.TaskGroupSorting, limit: Long): Flow<List<TaskGroup>>

    abstract fun taskGroupToTaskGroupUi(taskGroup: TaskGroup): TaskGroupUi

    init {
        spec {
            // `combine` emits nothing until the count and the task list have each emitted once.
            // After `catch` handles an error, this combined flow has completed, so no more updates
            // arrive from it.
            collectWhileInAnyState(
                flow { emitAll(tasksCountListener()) }.combine( // read at collection: the subclass is not constructed yet here
                    tasksListener
                ) { count, data -> data.copy(totalCount = count) }
                    .catch { dispatch(TaskGroupDataError(it.message)) }
                    .flowOn(Dispatchers.Default)
            ) { data, _, setState ->
                if (data.totalCount != 0.toLong()) {

                    // A count of zero gives Empty. From Success, the state keeps its type, and the
                    // second `copy` argument is true only when the sort differs from the one
                    // already shown. From any other state, it becomes a fresh Success.
                    setState { currentState ->
                        if (currentState is Success) {
                            currentState.copy(
                                data,
                                currentState.data.currentSort != data.currentSort
                            )
                        } else {
                            Success(data)
                        }
                    }
                } else setState { Empty }

            }
            inState<LoadingFirstPage> {
                // Entering the loading state starts the first request, which fills the initial
                // data.
                onEnter(block = ::loadFirstPage)
                onActionSideEffect<TaskGroupDataError>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { Error(action.message) }
                }
            }
            inState<Success>() {
                onActionSideEffect<LoadNextPage>(FlatMapPolicy.LATEST, ::loadNextPage)
                // Every sort action resets the limit to 12, however many items are loaded. They
                // are handled only in Success, so sorting is ignored while loading, empty or in
                // error.
                onActionSideEffect<SortByRemainingDays>(FlatMapPolicy.LATEST) { _, _, _ ->
                    loadMoreChannel.send(
                        SortAndLimit(
                            sort = TaskGroupSortingFragment.TaskGroupSorting.REMAINING_DAYS,
                            limit = Limit(12)
                        )
                    )
                }
                onActionSideEffect<SortByPriority>(FlatMapPolicy.LATEST) { _, _, _ ->
                    loadMoreChannel.send(
                        SortAndLimit(
                            sort = TaskGroupSortingFragment.TaskGroupSorting.PRIORITY,
                            limit = Limit(12)
                        )
                    )
                }
                onActionSideEffect<SortByTitle>(FlatMapPolicy.LATEST) { _, _, _ ->
                    loadMoreChannel.send(
                        SortAndLimit(
                            sort = TaskGroupSortingFragment.TaskGroupSorting.TITLE,
                            limit = Limit(12)
                        )
                    )
                }
                onActionSideEffect<SortByLatest>(FlatMapPolicy.LATEST) { _, _, _ ->
                    loadMoreChannel.send(
                        SortAndLimit(
                            sort = TaskGroupSortingFragment.TaskGroupSorting.LATEST,
                            limit = Limit(12)
                        )
                    )
                }
                onActionSideEffect<SortByEndDate>(FlatMapPolicy.LATEST) { _, _, _ ->
                    loadMoreChannel.send(
                        SortAndLimit(
                            sort = TaskGroupSortingFragment.TaskGroupSorting.END_DATE,
                            limit = Limit(12)
                        )
                    )
                }
                onActionSideEffect<TaskGroupDataError>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { Error(action.message) }
                }
            }
        }
    }

    /**
     * This sends the constructor's default sort with a limit of 12.
     */
    private suspend fun loadFirstPage(
        getState: () -> TaskGroupState,
        setState: SetState<TaskGroupState>,
    ) {
        loadMoreChannel.send(SortAndLimit(defaultSorting, Limit(12)))
    }

    private suspend fun loadNextPage(
        action: LoadNextPage,
        getState: () -> TaskGroupState,
        setState: SetState<TaskGroupState>,
    ) {
        // Example: 24 tasks loaded under PRIORITY gives PRIORITY with a limit of 36. If the state
        // is not Success, nothing is sent.
        val limit: SortAndLimit? = (getState() as? Success)?.let { state ->
            SortAndLimit(
                state.data.currentSort,
                Limit(state.data.tasks.size.toLong() + 12)
            )
        }
        loadMoreChannel.send(limit ?: return)
    }

}

private const val TASK_GROUP_DEFAULT_LIMIT = 12L
