/*
 * Chained setter contract for a to-do list model built from a TaskToDosUi item. Each method stores
 * one setting (an id, the item, the check callback, a lifecycle or visibility listener, or a span
 * override) and returns the builder, so the calls can be written one after another.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ToDoViewModelBuilder {
  /**
   * The id overloads accept longs, character sequences or numbers, in single or combined form.
   */
  ToDoViewModelBuilder id(long id);

  ToDoViewModelBuilder id(long id1, long id2);

  ToDoViewModelBuilder id(CharSequence key);

  ToDoViewModelBuilder id(CharSequence key1, long key2);

  ToDoViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ToDoViewModelBuilder id(Number... ids);

  ToDoViewModelBuilder toDo(TaskToDosUi toDo);

  /**
   * A no-argument callback, typed as a Kotlin Function0 that returns Unit.
   */
  ToDoViewModelBuilder checkToDoListener(Function0<Unit> checkToDoListener);

  ToDoViewModelBuilder onBind(OnModelBoundListener<ToDoViewModel_, ToDoView> listener);

  ToDoViewModelBuilder onUnbind(OnModelUnboundListener<ToDoViewModel_, ToDoView> listener);

  ToDoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToDoViewModel_, ToDoView> listener);

  ToDoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToDoViewModel_, ToDoView> listener);

  /**
   * May be null, as the annotation allows.
   */
  ToDoViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
