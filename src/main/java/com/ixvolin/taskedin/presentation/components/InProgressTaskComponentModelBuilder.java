/*
 * Fluent builder for InProgressTaskComponentModel_, the model of an InProgressTaskComponent. Each
 * method returns the builder so calls can be chained: set the inbox task, a click callback, an id
 * and any lifecycle or visibility listeners.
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

public interface InProgressTaskComponentModelBuilder {

  /**
   * Sets the in-progress inbox task that the component shows.
   */
  InProgressTaskComponentModelBuilder task(
      TaskUi.Valid.InProgressTaskInbox task);

  /**
   * Sets a no-argument callback that takes no value and returns Unit.
   */
  InProgressTaskComponentModelBuilder listener(Function0<Unit> listener);

  InProgressTaskComponentModelBuilder id(CharSequence key);

  InProgressTaskComponentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> listener);

  InProgressTaskComponentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InProgressTaskComponentModel_, InProgressTaskComponent> listener);

  /**
   * The id overloads build the item's key from numbers or strings.
   */
  InProgressTaskComponentModelBuilder id(long id);

  InProgressTaskComponentModelBuilder id(CharSequence key, long secondaryKey);

  InProgressTaskComponentModelBuilder id(long key1, long key2);

  InProgressTaskComponentModelBuilder id(Number... ids);

  InProgressTaskComponentModelBuilder id(CharSequence key1,
      CharSequence... keys);

  InProgressTaskComponentModelBuilder onBind(
      OnModelBoundListener<InProgressTaskComponentModel_, InProgressTaskComponent> listener);

  InProgressTaskComponentModelBuilder onUnbind(
      OnModelUnboundListener<InProgressTaskComponentModel_, InProgressTaskComponent> listener);

  /**
   * Lets a callback decide the grid span size instead of the model's default.
   */
  InProgressTaskComponentModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
