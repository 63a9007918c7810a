/*
 * Base view model tying an inbox state machine to InboxState and InboxAction, plus two nullable
 * slots that callers fill for list scrolling.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import android.os.Parcelable
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.util.EndlessScroller

abstract class BaseInboxViewModel(machine: BaseInboxStateMachine) :
    StateViewModel<InboxState, InboxAction, Unit>(machine) {

    var layoutManagerState: Parcelable? = null
    var endlessScroller: EndlessScroller? = null

}
