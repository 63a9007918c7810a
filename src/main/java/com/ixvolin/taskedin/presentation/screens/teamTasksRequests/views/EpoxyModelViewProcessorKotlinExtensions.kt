package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a [TaskRequestViewModel_] with [modelInitializer] and adds it to this collector.
 */
public inline fun ModelCollector.taskRequestView(modelInitializer:
    TaskRequestViewModelBuilder.() -> Unit) {
  val model_ = TaskRequestViewModel_()
  // The initializer runs before add, so the collector receives a fully configured model.
  modelInitializer(model_)
  add(model_)
}
