/*
 * Defines a reusable in-state block that answers Actions.Refresh by setting the state to
 * State.Loading.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal val RefreshInStateBlock: InStateBuilderBlock<
        State,
        Actions,
        >.() -> Unit = {
    on<Actions.Refresh>(flatMapPolicy = FlatMapPolicy.LATEST) { _, _, setState ->
        setState { State.Loading }
    }
}
