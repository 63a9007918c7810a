/*
 * Builds each department row in code rather than from a layout, stores a DepartmentUi and two
 * callbacks set through chained setters, and pushes them onto the view on bind. Every setter calls
 * onMutation before it writes, so Epoxy can refuse changes to a model that is already in a built
 * list. When a recycled view is rebound against a previous model of this class, only values that
 * differ are re-applied. equals and hashCode compare the department by value but compare callbacks
 * and hooks only by whether they are null.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model that binds a {@link DepartmentUi} and its listeners to a programmatically built
 * {@link DepartmentView}.
 */
public class DepartmentViewModel_ extends EpoxyModel<DepartmentView>
    implements GeneratedModel<DepartmentView>, DepartmentViewModelBuilder {
  /**
   * Optional hook run from handlePostBind after each bind; equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<DepartmentViewModel_, DepartmentView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DepartmentViewModel_, DepartmentView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DepartmentViewModel_, DepartmentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DepartmentViewModel_, DepartmentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by department(DepartmentUi) and cleared by reset; no other bit is touched in this
   * class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Compared with DepartmentUi.equals both in equals and in the diffing bind, so DepartmentUi's
   * own equality decides whether the row counts as changed.
   */
  private DepartmentUi department;

  private Function0<Unit> checkDepartmentListener;

  private Function0<Unit> onClickListener;

  @Override
  public DepartmentView buildView(ViewGroup parent) {
    // Full-width, content-height params make each row span the list; this replaces inflating a
    // layout resource, which the layout methods below refuse.
    DepartmentView view = new DepartmentView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(DepartmentView object) {
    super.bind(object);
    object.setOnClickListener(onClickListener);
    object.setCheckDepartmentListener(checkDepartmentListener);
    object.setDepartment(department);
  }

  @Override
  public void bind(DepartmentView object, EpoxyModel previousModel) {
    // With no previous model of this class, for example a view that last showed another model
    // type, nothing can be diffed, so every value is pushed.
    if (!(previousModel instanceof DepartmentViewModel_)) {
      bind(object);
      return;
    }
    DepartmentViewModel_ that = (DepartmentViewModel_) previousModel;
    super.bind(object);
    // A callback is re-applied only when exactly one of the old and new is null: old null and new
    // B sets B, but old A and new B leaves the view with the A bound earlier.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      object.setOnClickListener(onClickListener);
    }
    if ((checkDepartmentListener == null) != (that.checkDepartmentListener == null)) {
      object.setCheckDepartmentListener(checkDepartmentListener);
    }
    // Null-safe value comparison: two nulls count as equal and skip the setter, while null against
    // a DepartmentUi, or two unequal ones, triggers setDepartment.
    if (department != null ? !department.equals(that.department) : that.department != null) {
      object.setDepartment(department);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, DepartmentView object, int position) {
  }

  @Override
  public void handlePostBind(final DepartmentView object, int position) {
    // Passes the adapter position through to the bound hook after the view has been bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DepartmentViewModel_ onBind(
      OnModelBoundListener<DepartmentViewModel_, DepartmentView> onModelBoundListener) {
    // onMutation runs before the assignment, so a rejected change leaves the field untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DepartmentView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Passes null for both callbacks when the view is recycled; the department stays on the view
    // until the next bind replaces it.
    object.setCheckDepartmentListener((Function0<Unit>) null);
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public DepartmentViewModel_ onUnbind(
      OnModelUnboundListener<DepartmentViewModel_, DepartmentView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DepartmentView object) {
    // The registered hook sees the visibility change before the inherited handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DepartmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DepartmentViewModel_, DepartmentView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DepartmentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DepartmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DepartmentViewModel_, DepartmentView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  public DepartmentViewModel_ department(DepartmentUi department) {
    // Records that the department was assigned, even when the value is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.department = department;
    return this;
  }

  public DepartmentUi department() {
    return department;
  }

  public DepartmentViewModel_ checkDepartmentListener(
      Function0<Unit> checkDepartmentListener) {
    onMutation();
    this.checkDepartmentListener = checkDepartmentListener;
    return this;
  }

  public Function0<Unit> checkDepartmentListener() {
    return checkDepartmentListener;
  }

  public DepartmentViewModel_ onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public DepartmentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DepartmentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DepartmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DepartmentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DepartmentViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DepartmentViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public DepartmentViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any layout resource is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DepartmentViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override public DepartmentViewModel_ show() {
    super.show();
    return this;
  }
 
  @Override public DepartmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override public DepartmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its empty state: hooks, department, callbacks and the assigned bits are
   * cleared before the inherited reset runs.
   */
  @Override
  public DepartmentViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    department = null;
    checkDepartmentListener = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the inherited check passes, the departments are equal and every hook
   * and callback agrees on being null or set; two different non-null lambdas still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DepartmentViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DepartmentViewModel_ that = (DepartmentViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (department != null ? !department.equals(that.department) : that.department != null) {
      return false;
    }
    if ((checkDepartmentListener == null) != (that.checkDepartmentListener == null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each hook or callback adds 1 or 0 and the department adds its own hash; with
    // all of them null the result is super.hashCode() multiplied by 31 seven times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (department != null ? department.hashCode() : 0);
    result = 31 * result + (checkDepartmentListener != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the department is shown; callbacks and hooks are left out.
    return "DepartmentViewModel_{"
        + "department_DepartmentUi=" + department
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row, for example 3 of 3 columns in a grid; a callback set through
    // spanSizeOverride is used by Epoxy instead of this method.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Overridden so that the inherited view type, which reads the layout, is not used;
    // getDefaultLayout here would throw.
    return 0;
  }
}
