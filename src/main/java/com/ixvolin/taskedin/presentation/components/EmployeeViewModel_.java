/*
 * Describes one full-width row of an Epoxy list that shows an EmployeeUi in an EmployeeView built
 * in code and hands that view a check callback. Chainable setters store the employee, the check
 * callback and optional bound, unbound and visibility listeners, and each returns this. When the
 * list binds the row, the stored values are pushed onto the view. On a rebind against a previous
 * model of this class, only values that differ are re-applied. equals and hashCode compare the
 * employee by value but compare listeners only by whether they are set, and that decides when the
 * list treats the row as changed.
 */
package com.ixvolin.taskedin.presentation.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmployeeViewModel_ extends EpoxyModel<EmployeeView> implements GeneratedModel<EmployeeView>, EmployeeViewModelBuilder {
  private OnModelBoundListener<EmployeeViewModel_, EmployeeView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmployeeViewModel_, EmployeeView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmployeeViewModel_, EmployeeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmployeeViewModel_, EmployeeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is ever set in this class, by employee(EmployeeUi). reset clears it, and a null
   * employee still sets it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private EmployeeUi employee_EmployeeUi;

  /**
   * Starts as null, so a row built without a callback passes null to the view on bind.
   */
  private Function0<Unit> checkEmployeeListener_Function0 = null;

  @Override
  public EmployeeView buildView(ViewGroup parent) {
    // The view is created from the parent's context instead of being inflated, which is why
    // layout(int) and getDefaultLayout throw. It fills the parent's width and wraps its height.
    EmployeeView v = new EmployeeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EmployeeView object) {
    // The base bind runs first, then the employee is set, then the callback.
    super.bind(object);
    object.setEmployee(employee_EmployeeUi);
    object.setCheckEmployeeListener(checkEmployeeListener_Function0);
  }

  @Override
  public void bind(EmployeeView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so every value is
    // applied through the full bind.
    if (!(previousModel instanceof EmployeeViewModel_)) {
      bind(object);
      return;
    }
    EmployeeViewModel_ that = (EmployeeViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison. For example, previous null and current non-null re-sets the employee,
    // while two equal employees or two nulls skip the call.
    if (employee_EmployeeUi != null ? !employee_EmployeeUi.equals(that.employee_EmployeeUi) : that.employee_EmployeeUi != null) {
      object.setEmployee(employee_EmployeeUi);
    }
    // The callbacks are compared only by whether they are null. Swapping one non-null callback for
    // another therefore does not call setCheckEmployeeListener here.
    if ((checkEmployeeListener_Function0 == null) != (that.checkEmployeeListener_Function0 == null)) {
      object.setCheckEmployeeListener(checkEmployeeListener_Function0);
    }
  }

  @Override
  public void handlePostBind(EmployeeView object, int position) {
    // Runs after binding and gives the bound listener the adapter position, but only when a
    // listener has been set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public EmployeeViewModel_ onBind(
      OnModelBoundListener<EmployeeViewModel_, EmployeeView> listener) {
    // As in each listener and attribute setter of this class, onMutation runs before the field
    // changes, so the base model sees every change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmployeeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbind listener runs first, then the view's callback is cleared, so a recycled view
    // keeps no reference to this row's callback.
    object.setCheckEmployeeListener(null);
  }

  @Override
  public EmployeeViewModel_ onUnbind(
      OnModelUnboundListener<EmployeeViewModel_, EmployeeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmployeeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is notified before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmployeeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmployeeViewModel_, EmployeeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmployeeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes unchanged, then lets the base class handle
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmployeeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmployeeViewModel_, EmployeeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmployeeViewModel_ employee(EmployeeUi employee) {
    // The employee is marked as assigned before onMutation and before the value is stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.employee_EmployeeUi = employee;
    return this;
  }

  /**
   * Plain getter. It does not call onMutation, so reading never counts as a change.
   */
  public EmployeeUi employee() {
    return employee_EmployeeUi;
  }

  @Override
  public EmployeeViewModel_ checkEmployeeListener(Function0<Unit> checkEmployeeListener) {
    onMutation();
    this.checkEmployeeListener_Function0 = checkEmployeeListener;
    return this;
  }

  public Function0<Unit> checkEmployeeListener() {
    return checkEmployeeListener_Function0;
  }

  @Override
  public EmployeeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmployeeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmployeeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmployeeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmployeeViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EmployeeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmployeeViewModel_ layout(int layoutRes) {
    // Any layout resource is rejected, because the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmployeeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmployeeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmployeeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmployeeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public EmployeeViewModel_ reset() {
    // Listeners, the assigned-bit set, the employee and the callback go back to their starting
    // values before the base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.employee_EmployeeUi = null;
    this.checkEmployeeListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The checks run in order: type, base fields, presence of each listener, the employee by
    // value, then presence of the callback. The first mismatch returns false.
    if (!(o instanceof EmployeeViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmployeeViewModel_ that = (EmployeeViewModel_) o;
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
    if (employee_EmployeeUi != null ? !employee_EmployeeUi.equals(that.employee_EmployeeUi) : that.employee_EmployeeUi != null) {
      return false;
    }
    if ((checkEmployeeListener_Function0 == null) != (that.checkEmployeeListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and the employee
    // adds its own hashCode. With base hash s, only the employee set (hash h) and int overflow
    // ignored, the result is s·31^6 + h·31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (employee_EmployeeUi != null ? employee_EmployeeUi.hashCode() : 0);
    result = 31 * result + (checkEmployeeListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the employee is printed, followed by the base model's own string.
    return "EmployeeViewModel_{"
        + "employee_EmployeeUi=" + employee_EmployeeUi
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmployeeView object, int position) {
  }
}
