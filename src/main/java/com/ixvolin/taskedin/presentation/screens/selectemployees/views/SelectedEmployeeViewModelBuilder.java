/*
 * Declares the chained setters for a list row showing one selected employee: every method returns
 * the builder, so calls can be strung together. selectedEmployee supplies the EmployeeUi to show,
 * and onClickListener supplies the row's single no-argument callback. The four listener setters
 * register hooks for the bind, unbind and visibility events. The id overloads give the row its
 * identity for list diffing, and spanSizeOverride supplies a span callback for grid layouts.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ViewModel builder interface.
 */
public interface SelectedEmployeeViewModelBuilder {

  SelectedEmployeeViewModelBuilder onBind(
      OnModelBoundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener);

  SelectedEmployeeViewModelBuilder onUnbind(
      OnModelUnboundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener);

  SelectedEmployeeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener);

  SelectedEmployeeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener);

  SelectedEmployeeViewModelBuilder selectedEmployee(EmployeeUi value);

  /**
   * Unlike the department builder, only this one callback is set, with no separate check handler.
   */
  SelectedEmployeeViewModelBuilder onClickListener(Function0<Unit> onClickListener);

  SelectedEmployeeViewModelBuilder id(long id);

  SelectedEmployeeViewModelBuilder id(long id1, long id2);

  SelectedEmployeeViewModelBuilder id(CharSequence key);

  SelectedEmployeeViewModelBuilder id(CharSequence key1, long id1);

  SelectedEmployeeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectedEmployeeViewModelBuilder id(Number... ids);

  SelectedEmployeeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
