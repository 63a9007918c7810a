/*
 * Lists the chained setters that configure a model for an EndedTaskGroupView holding a TaskGroupUi
 * ended task group. Each method returns the builder, so an id, the task, a no-argument callback, a
 * span size and the bind, unbind and visibility listeners can all be set in one expression.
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

public interface EndedTaskGroupViewModelBuilder {
  /**
   * The id overloads accept the stable key as one or two numbers, text, text plus a number, text
   * plus more text, or any count of numbers.
   */
  EndedTaskGroupViewModelBuilder id(long key);

  EndedTaskGroupViewModelBuilder id(long key1, long key2);

  EndedTaskGroupViewModelBuilder id(CharSequence key);

  EndedTaskGroupViewModelBuilder id(CharSequence key, long key1);

  EndedTaskGroupViewModelBuilder id(CharSequence key, CharSequence... keys);

  EndedTaskGroupViewModelBuilder id(Number... key);

  EndedTaskGroupViewModelBuilder task(TaskGroupUi.Valid.EndedTaskGroup task);

  /**
   * The callback takes no arguments and returns Unit, so a Kotlin lambda can be passed directly.
   */
  EndedTaskGroupViewModelBuilder listener(Function0<Unit> listener);

  EndedTaskGroupViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EndedTaskGroupViewModelBuilder onBind(
      OnModelBoundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onBind);

  EndedTaskGroupViewModelBuilder onUnbind(
      OnModelUnboundListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onUnbind);

  EndedTaskGroupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onVisibilityStateChanged);

  EndedTaskGroupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EndedTaskGroupViewModel_, EndedTaskGroupView> onVisibilityChanged);
}
