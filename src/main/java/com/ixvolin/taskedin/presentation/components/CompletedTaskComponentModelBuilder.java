/*
 * Declares the chainable configuration methods for a completed-task row model,
 * CompletedTaskComponentModel_, with each call returning the builder so settings can be strung
 * together. The id overloads give the row the stable identity used to match it across list
 * updates. spanSizeOverride changes how many grid spans the row takes. The onBind, onUnbind and
 * visibility methods attach lifecycle listeners typed to this model and CompletedTaskComponent.
 * task supplies the row's data, and listener supplies a no-argument callback.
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

/**
 * A builder interface to generate {@link CompletedTaskComponentModel_} objects.
 */
public interface CompletedTaskComponentModelBuilder {

  CompletedTaskComponentModelBuilder id(long id);

  CompletedTaskComponentModelBuilder id(long id1, long id2);

  CompletedTaskComponentModelBuilder id(CharSequence key);

  CompletedTaskComponentModelBuilder id(CharSequence key, long id1);

  CompletedTaskComponentModelBuilder id(CharSequence key1, CharSequence... key2);

  CompletedTaskComponentModelBuilder id(Number... ids);

  CompletedTaskComponentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CompletedTaskComponentModelBuilder onBind(OnModelBoundListener<CompletedTaskComponentModel_, CompletedTaskComponent> listener);

  CompletedTaskComponentModelBuilder onUnbind(OnModelUnboundListener<CompletedTaskComponentModel_, CompletedTaskComponent> listener);

  CompletedTaskComponentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedTaskComponentModel_, CompletedTaskComponent> listener);

  CompletedTaskComponentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedTaskComponentModel_, CompletedTaskComponent> listener);

  /**
   * Supplies the completed-task data shown by the row; the type allows only the completed-inbox
   * variant of a valid task.
   */
  CompletedTaskComponentModelBuilder task(TaskUi.Valid.CompletedTaskInbox task);

  /**
   * No-argument callback that returns Unit.
   */
  CompletedTaskComponentModelBuilder listener(Function0<Unit> listener);
}
