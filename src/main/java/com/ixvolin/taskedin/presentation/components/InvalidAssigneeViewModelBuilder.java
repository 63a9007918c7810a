/*
 * Declares the chainable setters used to build an invalid-assignee row model: several id
 * overloads, a span size override, the TaskAssigneeUi.Invalid to show, and bind, unbind and
 * visibility callbacks. Each setter returns the builder type, so calls can be chained.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi;

public interface InvalidAssigneeViewModelBuilder {
  /**
   * The overloads take the id from numbers, text, or a mix of both.
   */
  InvalidAssigneeViewModelBuilder id(long id);

  InvalidAssigneeViewModelBuilder id(long id1, long id2);

  InvalidAssigneeViewModelBuilder id(CharSequence key);

  InvalidAssigneeViewModelBuilder id(CharSequence key, long id);

  InvalidAssigneeViewModelBuilder id(CharSequence key1, CharSequence... key2);

  InvalidAssigneeViewModelBuilder id(Number... ids);

  InvalidAssigneeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the invalid assignee that the row displays.
   */
  InvalidAssigneeViewModelBuilder assignee(TaskAssigneeUi.Invalid assignee);

  /**
   * The callbacks are typed to the concrete model and view classes, so listeners get both without
   * casting.
   */
  InvalidAssigneeViewModelBuilder onBind(
      OnModelBoundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener);

  InvalidAssigneeViewModelBuilder onUnbind(
      OnModelUnboundListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener);

  InvalidAssigneeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener);

  InvalidAssigneeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvalidAssigneeViewModel_, InvalidAssigneeView> listener);
}
