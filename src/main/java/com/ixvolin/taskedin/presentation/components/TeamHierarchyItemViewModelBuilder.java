package com.ixvolin.taskedin.presentation.components;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.teamhierarchy.EmployeeWithManagerIdUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for creating TeamHierarchyItemViewModel_ instances.
 */
public interface TeamHierarchyItemViewModelBuilder {
  /**
   * These overloads set the id Epoxy uses to match models across diffs. Each overload returns the
   * builder so calls can be chained.
   */
  TeamHierarchyItemViewModelBuilder id(long id);

  TeamHierarchyItemViewModelBuilder id(long id1, long id2);

  TeamHierarchyItemViewModelBuilder id(CharSequence key);

  TeamHierarchyItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TeamHierarchyItemViewModelBuilder id(CharSequence key1, long key2);

  TeamHierarchyItemViewModelBuilder id(Number... ids);

  /**
   * Set a callback to be invoked when this model is bound.
   */
  TeamHierarchyItemViewModelBuilder onBind(
      OnModelBoundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener);

  /**
   * Set a callback to be invoked when this model is unbound.
   */
  TeamHierarchyItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener);

  /**
   * Set a callback to be invoked when the visibility of this model's view changes.
   */
  TeamHierarchyItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener);

  /**
   * Set a callback to be invoked when the visibility state of this model's view changes.
   */
  TeamHierarchyItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener);

  /**
   * This has the same effect as setting the field on the model directly, and it returns the
   * builder for chaining.
   */
  TeamHierarchyItemViewModelBuilder employeeData(EmployeeWithManagerIdUi employeeData);

  /**
   * The listener takes no arguments and returns Unit, so Java callers must return Unit.INSTANCE.
   */
  TeamHierarchyItemViewModelBuilder itemClickedListener(
      Function0<Unit> itemClickedListener);

  /**
   * A builder callback to set custom span sizes.
   */
  TeamHierarchyItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
