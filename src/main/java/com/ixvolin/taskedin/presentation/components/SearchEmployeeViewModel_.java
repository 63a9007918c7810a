/*
 * Describes one full-width Epoxy list row that puts an EmployeeUi and a no-argument callback onto
 * a SearchEmployeeView. Callers configure it through chained setters that return this, then Epoxy
 * calls buildView to create the view in code, a bind variant to push values onto it, and unbind to
 * detach the callback. equals and hashCode compare the same state so Epoxy can decide whether a
 * row changed. reset sets all of it back to null.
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

public class SearchEmployeeViewModel_ extends EpoxyModel<SearchEmployeeView> implements GeneratedModel<SearchEmployeeView>, SearchEmployeeViewModelBuilder {
  private OnModelBoundListener<SearchEmployeeViewModel_, SearchEmployeeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchEmployeeViewModel_, SearchEmployeeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set whenever employee(...) is called and cleared by reset, recording that the
   * employee attribute was assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private EmployeeUi employee;

  /**
   * Invoked from the view. Equality and rebinding only look at whether it is null, not at which
   * function it is.
   */
  private Function0<Unit> checkEmployeeListener;

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression" })
  public SearchEmployeeView buildView(ViewGroup parent) {
    SearchEmployeeView v = new SearchEmployeeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "deprecation" })
  public void bind(SearchEmployeeView object) {
    super.bind(object);
    object.setEmployee(employee);
    object.setCheckEmployeeListener(checkEmployeeListener);
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression" })
  public void bind(SearchEmployeeView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so it falls back to the
    // full bind.
    if (!(previousModel instanceof SearchEmployeeViewModel_)) {
      bind(object);
      return;
    }
    SearchEmployeeViewModel_ that = (SearchEmployeeViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison. If the previous employee equals the new one the setter is skipped,
    // while a previous non-null employee and a new null one still sets null on the view.
    if ((employee != null ? !employee.equals(that.employee) : that.employee != null)) {
      object.setEmployee(employee);
    }
    // Only a change between null and non-null re-sets the listener. Two different non-null
    // listeners are treated as equal here, matching equals().
    if ((checkEmployeeListener == null) != (that.checkEmployeeListener == null)) {
      object.setCheckEmployeeListener(checkEmployeeListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SearchEmployeeView object, int position) {
  }

  /**
   * Runs after binding and passes the adapter position to the optional bound listener.
   */
  @Override
  public void handlePostBind(SearchEmployeeView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SearchEmployeeViewModel_ onBind(
      OnModelBoundListener<SearchEmployeeViewModel_, SearchEmployeeView> listener) {
    // onMutation runs before each change so the base model can check whether this model may still
    // be altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchEmployeeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback from the view, so a recycled view does not keep calling this model's
    // listener.
    object.setCheckEmployeeListener(null);
  }

  @Override
  public SearchEmployeeViewModel_ onUnbind(
      OnModelUnboundListener<SearchEmployeeViewModel_, SearchEmployeeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchEmployeeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchEmployeeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchEmployeeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchEmployeeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchEmployeeViewModel_, SearchEmployeeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ employee(EmployeeUi employee) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.employee = employee;
    return this;
  }

  /**
   * Plain getter. Unlike the setter, it neither marks the attribute as assigned nor calls
   * onMutation.
   */
  public EmployeeUi employee() {
    return employee;
  }

  @Override
  public SearchEmployeeViewModel_ checkEmployeeListener(Function0<Unit> checkEmployeeListener) {
    onMutation();
    this.checkEmployeeListener = checkEmployeeListener;
    return this;
  }

  public Function0<Unit> checkEmployeeListener() {
    return checkEmployeeListener;
  }

  @Override
  public SearchEmployeeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ layout(int layoutRes) {
    // Layout resources cannot apply because buildView creates the view in code, so any layout call
    // fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SearchEmployeeViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchEmployeeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // For the same reason there is no default layout. Epoxy must use buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SearchEmployeeViewModel_ reset() {
    // Clears every listener, the employee, the callback and the assigned bits before the base
    // reset, so the instance can be configured again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    employee = null;
    checkEmployeeListener = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "PointlessBooleanExpression", "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchEmployeeViewModel_)) return false;
    // The base class comparison covers the shared model state, such as the id, before this class's
    // own fields are checked.
    if (!super.equals(o)) return false;
    SearchEmployeeViewModel_ that = (SearchEmployeeViewModel_) o;
    // Listeners are compared only by whether they are present, so swapping one non-null listener
    // for another does not count as a change.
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
    if ((employee != null ? !employee.equals(that.employee) : that.employee != null)) {
      return false;
    }
    if ((checkEmployeeListener == null) != (that.checkEmployeeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 or 0 according to presence, so equal models hash
    // equally. For example, two models that differ only in which non-null callback they hold
    // produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (employee != null ? employee.hashCode() : 0);
    result = 31 * result + (checkEmployeeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the employee is included. Listeners are left out of the text.
    return "SearchEmployeeViewModel_{" +
        "employee_EmployeeUi=" + employee +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole grid row. With a total span count of 3 it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
