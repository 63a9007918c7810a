/*
 * Turns a Started action into a subscription to one message's delivery status and maps each
 * emission into MessageDetailsState. The machine starts from the default state, so loading shows
 * until the first emission arrives. Under FlatMapPolicy.LATEST, a new Started action cancels the
 * previous collection, so only the latest room and message are observed.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import com.chat.core.contracts.IMessagesStatus
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.collect

class MessageDetailsStateMachine(
    private val messagesStatusManager: IMessagesStatus,
) :
    StateMachine<MessageDetailsState, MessageDetailsAction, Unit>(MessageDetailsState()) {

    init {
        spec {
            // The predicate matches every state, so Started is handled whatever the current state
            // is.
            inState({ true }) {
                // collect suspends for as long as the status flow emits, so this handler stays
                // active until that flow completes or a newer Started replaces it.
                on<MessageDetailsAction.Started>(flatMapPolicy = FlatMapPolicy.LATEST) { action, _, setState ->
                    messagesStatusManager.getMessageState(action.roomId, action.meessageId)
                        .collect {
                            // Each emission replaces both lists. The empty view shows only when
                            // both lists are empty, and loading ends on the first emission.
                            setState { currentState ->
                                currentState.copy(
                                    deliveredList = it.delivered,
                                    seenList = it.seen,
                                    showSeen = it.seen.isNotEmpty(),
                                    showDelivered = it.delivered.isNotEmpty(),
                                    emptyViewVisibility = it.delivered.isEmpty() && it.seen.isEmpty(),
                                    showLoading = false
                                )
                            }
                        }
                }
            }
        }
    }
}
