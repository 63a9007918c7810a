/*
 * Turns a list of joining employees into one Epoxy row model per entry, in list order, and routes
 * each row's accept and reject taps to the two callbacks the owner supplies. The owner passes the
 * list in through setData, which makes Epoxy call buildModels.
 */
package com.ixvolin.taskedin.presentation.screens.joinRequests

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee
import com.ixvolin.taskedin.presentation.components.JoinRequestViewModel_
import com.ixvolin.taskedin.presentation.components.JoinRequestViewModelBuilder

class JoinRequestsController(
    val onAcceptRequestClicked: ((JoiningEmployee) -> Unit),
    val onRejectRequestClicked: ((JoiningEmployee) -> Unit)
) : TypedEpoxyController<List<JoiningEmployee>>() {
    override fun buildModels(data: List<JoiningEmployee>) {
        data.forEach {
            val model = JoinRequestViewModel_()
            val builder: JoinRequestViewModelBuilder = model
            // Each row's Epoxy id comes from the employee's user id, so Epoxy's diffing matches
            // rows to users across rebuilds.
            builder.id(it.userId.id)
            builder.joinRequest(it)
            // Each lambda captures this iteration's employee, so a tap on a row always reports
            // that row's own entry.
            builder.acceptRequestListener { onAcceptRequestClicked(it) }
            builder.rejectRequestListener { onRejectRequestClicked(it) }
            add(model)
        }
    }
}
