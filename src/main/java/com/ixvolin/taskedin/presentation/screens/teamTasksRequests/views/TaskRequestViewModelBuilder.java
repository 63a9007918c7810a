/*
 * Declares the chainable setter methods for building one task request list item. Each method sets
 * one value on the model and returns the builder, so calls can be strung together before the model
 * is added to a list. TaskRequestViewModel_ in this package implements it.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TaskRequestViewModelBuilder {

  /**
   * Takes only the Valid variant of TaskRequestUIModel, so a request that is not Valid cannot be
   * given to the item.
   */
  TaskRequestViewModelBuilder taskRequest(TaskRequestUIModel.Valid taskRequest);

  TaskRequestViewModelBuilder acceptRequestListener(
      Function0<Unit> acceptRequestListener);

  TaskRequestViewModelBuilder rejectRequestListener(
      Function0<Unit> rejectRequestListener);

  TaskRequestViewModelBuilder forwardRequestListener(
      Function0<Unit> forwardRequestListener);

  TaskRequestViewModelBuilder itemClickListener(
      Function0<Unit> itemClickListener);

  /**
   * The id overloads mirror the forms of Epoxy's EpoxyModel.id, and the list uses the id to match
   * items between updates.
   */
  TaskRequestViewModelBuilder id(CharSequence key);

  TaskRequestViewModelBuilder id(CharSequence key, CharSequence... keyFormat);

  TaskRequestViewModelBuilder id(CharSequence key, long value);

  TaskRequestViewModelBuilder id(long id);

  TaskRequestViewModelBuilder id(long id1, long id2);

  TaskRequestViewModelBuilder id(Number... ids);

  /**
   * The four lifecycle and visibility hooks receive the concrete model together with its
   * TaskRequestView.
   */
  TaskRequestViewModelBuilder onBind(
      OnModelBoundListener<TaskRequestViewModel_, TaskRequestView> listener);

  TaskRequestViewModelBuilder onUnbind(
      OnModelUnboundListener<TaskRequestViewModel_, TaskRequestView> listener);

  TaskRequestViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TaskRequestViewModel_, TaskRequestView> listener);

  TaskRequestViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TaskRequestViewModel_, TaskRequestView> listener);

  TaskRequestViewModelBuilder spanSizeOverride(EpoxyModel .SpanSizeOverrideCallback spanSizeOverride);
}
