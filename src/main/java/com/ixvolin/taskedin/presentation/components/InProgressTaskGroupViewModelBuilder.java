/*
 * Declares the chained setters that configure an InProgressTaskGroupViewModel_: several id forms,
 * the bound, unbound and visibility listeners, the task group to show, a click callback and a span
 * size override. Every method returns the builder itself, so calls can be chained in one
 * expression.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to create {@link InProgressTaskGroupViewModel_}.
 */
@SuppressWarnings("UnusedReturnValue")
public interface InProgressTaskGroupViewModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixed key combinations for the model's identity.
   */
  InProgressTaskGroupViewModelBuilder id(long p0);

  InProgressTaskGroupViewModelBuilder id(long p0, long p1);

  InProgressTaskGroupViewModelBuilder id(CharSequence p0);

  InProgressTaskGroupViewModelBuilder id(CharSequence p0, long p1);

  InProgressTaskGroupViewModelBuilder id(CharSequence p0, CharSequence... p1);

  InProgressTaskGroupViewModelBuilder id(Number... p0);

  /**
   * The listener parameters are typed to this model and its view, so callbacks receive both
   * without casts.
   */
  InProgressTaskGroupViewModelBuilder onBind(
      OnModelBoundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> p0);

  InProgressTaskGroupViewModelBuilder onUnbind(
      OnModelUnboundListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> p0);

  InProgressTaskGroupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> p0);

  InProgressTaskGroupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InProgressTaskGroupViewModel_, InProgressTaskGroupView> p0);

  /**
   * Sets the in-progress task group that the view displays.
   */
  InProgressTaskGroupViewModelBuilder task(TaskGroupUi.Valid.InProgressTaskGroup p0);

  /**
   * Sets the callback that the group view will invoke.
   */
  InProgressTaskGroupViewModelBuilder listener(Function0<Unit> p0);

  InProgressTaskGroupViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
