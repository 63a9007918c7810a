package com.ixvolin.taskedin.presentation.screens.createtasktodos;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel;

/**
 * Builder interface for {@link TodoViewModel_}.
 */
public interface TodoViewModelBuilder {

  TodoViewModelBuilder id(CharSequence s);

  TodoViewModelBuilder id(CharSequence s, long l);

  TodoViewModelBuilder id(CharSequence s, CharSequence... charSequences);

  TodoViewModelBuilder id(Number... numbers);

  TodoViewModelBuilder id(long l);

  TodoViewModelBuilder id(long l, long l1);

  TodoViewModelBuilder onBind(
      OnModelBoundListener<TodoViewModel_, TodoView> onModelBoundListener);

  TodoViewModelBuilder onUnbind(
      OnModelUnboundListener<TodoViewModel_, TodoView> onModelUnboundListener);

  TodoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodoViewModel_, TodoView> onModelVisibilityChangedListener);

  TodoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodoViewModel_, TodoView> onModelVisibilityStateChangedListener);

  TodoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  TodoViewModelBuilder todo(TodoUiModel todo);

  /**
   * Two forms of the remove handler: the model-aware listener is handed the model and view when
   * clicked, while the plain one gets only the clicked view.
   */
  TodoViewModelBuilder removedListener(
      OnModelClickListener<TodoViewModel_, TodoView> removedListener);

  TodoViewModelBuilder removedListener(View.OnClickListener removedListener);

}
