/*
 * Declares the chainable setters for configuring an assignee list row: each method returns the
 * builder, so calls can be strung together before the model is handed to Epoxy. AssigneeViewModel_
 * implements it, keeping the assignee data, the click callbacks and the lifecycle listeners, and
 * applying them to an AssigneeView when the row is bound. The id overloads set the stable identity
 * Epoxy uses to match rows across list updates. The remaining methods set the row's data, its
 * callbacks and the bind, unbind and visibility listeners.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A builder interface to generate {@link AssigneeViewModel_} objects.
 */
public interface AssigneeViewModelBuilder {

  AssigneeViewModelBuilder id(long id);

  AssigneeViewModelBuilder id(long id1, long id2);

  AssigneeViewModelBuilder id(CharSequence key);

  AssigneeViewModelBuilder id(CharSequence key, long id1);

  AssigneeViewModelBuilder id(CharSequence key1, CharSequence... key2);

  AssigneeViewModelBuilder id(Number... ids);

  AssigneeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  AssigneeViewModelBuilder itemClickListener(Function0<Unit> itemClickListener);

  /**
   * Callback with three String arguments; AssigneeViewModel_ passes it to
   * AssigneeView.setStateClicked on bind.
   */
  AssigneeViewModelBuilder stateClicked(Function3<? super String, ? super String, ? super String, Unit> stateClicked);

  AssigneeViewModelBuilder assignee(TaskAssigneeUi.Valid assignee);

  /**
   * Four-String callback; like the other click callbacks, it is cleared from the view on unbind.
   */
  AssigneeViewModelBuilder reasonForRejectionClickListener(Function4<? super String, ? super String, ? super String, ? super String, Unit> reasonForRejectionClickListener);

  AssigneeViewModelBuilder forwardClicked(Function0<Unit> forwardClicked);

  AssigneeViewModelBuilder onBind(OnModelBoundListener<AssigneeViewModel_, AssigneeView> listener);

  AssigneeViewModelBuilder onUnbind(OnModelUnboundListener<AssigneeViewModel_, AssigneeView> listener);

  AssigneeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AssigneeViewModel_, AssigneeView> listener);

  AssigneeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AssigneeViewModel_, AssigneeView> listener);
}
