/*
 * Runs inbox search as a state machine: a Search action, in any state, triggers a suspend side
 * effect. An empty query resets to InitialState. Otherwise the state becomes Loading, the
 * repository searches, and the result becomes Error, Empty or Success. The side effect reads the
 * current state first, so a repeated query already shown as Success is skipped.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.inbox.toTaskUi
import java.util.Locale

class InboxSearchStateMachine(
    private val repo: ITasksRepository,
    private val langLocalDataSource: LanguageLocalDataSource
) :
    StateMachine<InboxSearchState, InboxSearchAction, Unit>(InitialState) {

    init {
        spec {
            // The predicate always returns true, so Search is handled whether idle, loading or
            // showing results.
            inState({ true }) {
                onActionInState<Search>(
                    flatMapPolicy = FlatMapPolicy.LATEST,
                    actionInStateSideEffect = ::search
                )
            }
        }
    }

    private suspend fun search(
        action: Search,
        getState: () -> InboxSearchState,
        setState: SetState<InboxSearchState>
    ) {
        val state = getState()
        // Same query already shown, nothing to do
        if (state is Success && state.query == action.query)
            return
        // An empty query never reaches the repository; it just restores the idle state.
        if (action.query.isEmpty()) {
            setState { InitialState }
            return
        }

        setState { Loading }

        val query = action.query
        val tasks = repo.searchAll(query)

        setState {
            // A Left result becomes Error with an empty message, and a Right holding no tasks
            // becomes Empty.
            tasks.fold(ifLeft = { Error("") }, ifRight = {
                if (it.isEmpty()) {
                    Empty
                } else {
                    // When the stored language is Arabic, tasks are formatted with the ar-EG
                    // locale; otherwise the device default is used.
                    val locale: Locale = if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag)
                        Locale("ar", "EG")
                    else
                        Locale.getDefault()
                    // The query is stored so a later identical Search returns early, and
                    // mapNotNull drops tasks that toTaskUi maps to null.
                    Success(query, it.mapNotNull { task ->
                        task.toTaskUi(locale)
                    })
                }
            })
        }
    }
}
