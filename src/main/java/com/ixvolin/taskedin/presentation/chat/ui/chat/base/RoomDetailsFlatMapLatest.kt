/*
 * Passes every Room from the room manager's details flow, for the machine's room and the given
 * String value, to the collector, and suspends until that flow completes.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.Room
import kotlinx.coroutines.flow.FlowCollector

class RoomDetailsFlatMapLatest(private val machine: ChatStateMachine) {

    suspend operator fun invoke(
        collector: FlowCollector<Room>,
        value: Any?
    ) {
        machine.roomManager.getDetails(machine.roomId, value as String).collect(collector)
    }
}
