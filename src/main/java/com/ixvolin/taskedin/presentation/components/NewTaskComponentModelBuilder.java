/*
 * Declares the chaining calls that configure a NewTaskComponentModel_ row. They cover the id
 * overloads, the bound, unbound and visibility listeners, and a span size override, plus a task
 * value and a callback. Each call returns the builder so settings can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NewTaskComponentModelBuilder {
  NewTaskComponentModelBuilder id(long id);

  NewTaskComponentModelBuilder id(long id1, long id2);

  NewTaskComponentModelBuilder id(@Nullable CharSequence key);

  NewTaskComponentModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One string key is required, and the key2s varargs may add more.
   */
  NewTaskComponentModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  NewTaskComponentModelBuilder id(@Nullable Number... ids);

  NewTaskComponentModelBuilder onBind(
      OnModelBoundListener<NewTaskComponentModel_, NewTaskComponent> listener);

  NewTaskComponentModelBuilder onUnbind(
      OnModelUnboundListener<NewTaskComponentModel_, NewTaskComponent> listener);

  NewTaskComponentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewTaskComponentModel_, NewTaskComponent> listener);

  NewTaskComponentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewTaskComponentModel_, NewTaskComponent> listener);

  NewTaskComponentModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Only the TaskUi.Valid.NewTaskInbox variant is accepted here.
   */
  NewTaskComponentModelBuilder task(TaskUi.Valid.NewTaskInbox task);

  /**
   * Takes a Kotlin no-argument function returning Unit; Java callers pass a lambda that returns
   * Unit.INSTANCE.
   */
  NewTaskComponentModelBuilder listener(Function0<Unit> listener);
}
