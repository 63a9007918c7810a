/*
 * Declares the chainable setters for a list row that shows an ended task. They cover id overloads,
 * bound, unbound and visibility listeners typed to EndedTaskComponentModel_ and
 * EndedTaskComponent, the task, a no-argument callback and a span-size override. Each setter
 * returns the builder, so calls can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EndedTaskComponentModelBuilder {
  EndedTaskComponentModelBuilder id(long id);

  EndedTaskComponentModelBuilder id(long id1, long id2);

  EndedTaskComponentModelBuilder id(CharSequence key);

  EndedTaskComponentModelBuilder id(CharSequence key, long id);

  EndedTaskComponentModelBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * Together, the id overloads let a row be keyed by longs, strings, a string plus a long, or any
   * list of numbers.
   */
  EndedTaskComponentModelBuilder id(Number... ids);

  EndedTaskComponentModelBuilder onBind(
      OnModelBoundListener<EndedTaskComponentModel_, EndedTaskComponent> listener);

  EndedTaskComponentModelBuilder onUnbind(
      OnModelUnboundListener<EndedTaskComponentModel_, EndedTaskComponent> listener);

  EndedTaskComponentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndedTaskComponentModel_, EndedTaskComponent> listener);

  EndedTaskComponentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EndedTaskComponentModel_, EndedTaskComponent> listener);

  /**
   * Only the EndedTaskInbox variant of TaskUi.Valid is accepted, so other task variants cannot be
   * given to this row.
   */
  EndedTaskComponentModelBuilder task(TaskUi.Valid.EndedTaskInbox task);

  /**
   * Takes a callback with no arguments that returns Unit.
   */
  EndedTaskComponentModelBuilder listener(Function0<Unit> listener);

  EndedTaskComponentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
