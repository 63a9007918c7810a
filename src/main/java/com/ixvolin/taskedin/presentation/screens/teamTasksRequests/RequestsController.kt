/*
 * Builds the Epoxy list from TaskRequestsData. For each date group it adds a date header, then one
 * row for each valid request, wiring that row's accept, reject, item-click and forward listeners
 * to the constructor callbacks with that request. Invalid requests get no row, only a debug log of
 * their id.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.DateViewModel_
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views.TaskRequestViewModel_

import timber.log.Timber

class RequestsController(
    private val onItemClickListener: (TaskRequestUIModel) -> Unit,
    val onAcceptRequestClicked: (TaskRequestUIModel) -> Unit,
    val onRejectRequestClicked: (TaskRequestUIModel) -> Unit,
    val onForwardClicked: (TaskRequestUIModel) -> Unit,
) : TypedEpoxyController<TaskRequestsData>() {

    override fun buildModels(data: TaskRequestsData) {
        // Groups and headers appear in the order this collection iterates; each header uses its
        // date as its Epoxy id.
        data.taskRequestsMap.forEach { (date, requests) ->
            DateViewModel_()
                .id(date)
                .date(date)
                .addTo(this)
            requests.forEach { taskRequestUiModel ->
                if (taskRequestUiModel is TaskRequestUIModel.Valid){
                    // The row id comes from the task id value, and Epoxy needs ids to be unique
                    // across all models, headers included.
                    TaskRequestViewModel_()
                        .id(taskRequestUiModel.taskId.id)
                        .taskRequest(taskRequestUiModel)
                        .acceptRequestListener {
                            onAcceptRequestClicked.invoke(taskRequestUiModel)
                        }
                        .rejectRequestListener {
                            onRejectRequestClicked.invoke(taskRequestUiModel)
                        }
                        .itemClickListener {
                            onItemClickListener.invoke(taskRequestUiModel)
                        }
                        .forwardRequestListener {
                            onForwardClicked.invoke(taskRequestUiModel)
                        }
                        .addTo(this)
                }else if (taskRequestUiModel is TaskRequestUIModel.Invalid){
                    Timber.d(taskRequestUiModel.taskId.id.toString())
                }

            }
        }
    }
}
