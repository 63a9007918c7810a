/*
 * A view model that wraps a task-group state machine. It also keeps the list's endless scroller
 * and saved layout-manager state, so the fragment's recreated view can restore them.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import android.os.Parcelable
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.util.EndlessScroller

abstract class BaseTaskGroupViewModel(
    machine: BaseTaskGroupStateMachine,
) : StateViewModel<TaskGroupState, TaskGroupAction, Unit>(machine) {
    var endlessScroller: EndlessScroller? = null
    var layoutManagerState: Parcelable? = null
}
