/*
 * Declares the chained setters for a SearchEmployeeView list item. Each method returns the
 * builder, so id, span, data and listener calls can be strung together. The bound, unbound and
 * visibility listeners are typed to SearchEmployeeViewModel_ and SearchEmployeeView, so they
 * receive that model and its view.
 */
package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Model Builder interface.
 */
public interface SearchEmployeeViewModelBuilder {

  /**
   * The id overloads take numbers, strings or combinations of both, giving several ways to key the
   * same item.
   */
  SearchEmployeeViewModelBuilder id(long id);

  SearchEmployeeViewModelBuilder id(long id1, long id2);

  SearchEmployeeViewModelBuilder id(CharSequence key);

  SearchEmployeeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchEmployeeViewModelBuilder id(CharSequence key, long id);

  SearchEmployeeViewModelBuilder id(Number... ids);

  SearchEmployeeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SearchEmployeeViewModelBuilder employee(EmployeeUi employee);

  /**
   * Takes a no-argument callback returning Unit, so a Kotlin lambda can be passed directly.
   */
  SearchEmployeeViewModelBuilder checkEmployeeListener(
      Function0<Unit> listener);

  SearchEmployeeViewModelBuilder onBind(
      OnModelBoundListener<SearchEmployeeViewModel_, SearchEmployeeView> listener);

  SearchEmployeeViewModelBuilder onUnbind(
      OnModelUnboundListener<SearchEmployeeViewModel_, SearchEmployeeView> listener);

  SearchEmployeeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> listener);

  SearchEmployeeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> listener);
}
