/*
 * Declares the chained setters for a department list row: every method returns the builder, so
 * calls can be strung together, and DepartmentViewModel_ implements each one by storing the value
 * and returning itself. The four listener setters register hooks for the bind, unbind and
 * visibility events. department and the two Function0 callbacks are the data that bind hands to
 * DepartmentView. The id overloads give the row its identity for list diffing.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ViewModel builder interface.
 */
public interface DepartmentViewModelBuilder {

  DepartmentViewModelBuilder onBind(
      OnModelBoundListener<DepartmentViewModel_, DepartmentView> listener);

  DepartmentViewModelBuilder onUnbind(
      OnModelUnboundListener<DepartmentViewModel_, DepartmentView> listener);

  DepartmentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DepartmentViewModel_, DepartmentView> listener);

  DepartmentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DepartmentViewModel_, DepartmentView> listener);

  /**
   * The department to display; in DepartmentViewModel_ this is the only value compared by equality
   * rather than by whether it is null.
   */
  DepartmentViewModelBuilder department(DepartmentUi value);

  /**
   * No-argument callback passed to the view as its check-department handler; in
   * DepartmentViewModel_ a change counts only when it goes between null and non-null.
   */
  DepartmentViewModelBuilder checkDepartmentListener(Function0<Unit> checkDepartmentListener);

  DepartmentViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  DepartmentViewModelBuilder id(long id);

  DepartmentViewModelBuilder id(long id1, long id2);

  DepartmentViewModelBuilder id(CharSequence key);

  DepartmentViewModelBuilder id(CharSequence key1, long id1);

  DepartmentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DepartmentViewModelBuilder id(Number... ids);

  DepartmentViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
