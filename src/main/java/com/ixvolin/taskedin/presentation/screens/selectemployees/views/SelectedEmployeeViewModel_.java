/*
 * Describes one selected-employee row in an Epoxy list and puts that row on screen as a
 * SelectedEmployeeView built in code. Callers chain the builder setters to store an EmployeeUi, a
 * click callback and optional lifecycle listeners. Epoxy then calls buildView once per view, and
 * bind or the diffing bind each time the view is reused. unbind clears the click callback, and
 * reset empties every field so the model can be filled again. equals and hashCode let Epoxy's
 * diffing decide whether a row changed. For callbacks they only check whether one is set, while
 * the employee is compared by value.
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
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelectedEmployeeViewModel_ extends EpoxyModel<SelectedEmployeeView> implements GeneratedModel<SelectedEmployeeView>, SelectedEmployeeViewModelBuilder {
  /**
   * Listeners are stored only through the chained setters below. Each one is optional and skipped
   * when null.
   */
  private OnModelBoundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were assigned. Only bit 0 is set, by selectedEmployee, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private EmployeeUi selectedEmployee_EmployeeUi;

  /**
   * Stays null until onClickListener is called. That null value is also passed to the view on
   * bind.
   */
  private Function0<Unit> onClickListener_Function0 = null;

  /**
   * Creates the view in code from the parent's context. MarginLayoutParams lets the parent's
   * margins apply, and WRAP_CONTENT on both axes sizes the row to its content.
   */
  @Override
  public SelectedEmployeeView buildView(ViewGroup parent) {
    SelectedEmployeeView v = new SelectedEmployeeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind: pushes both the click callback and the employee to the view, with no comparison to
   * earlier state.
   */
  @Override
  public void bind(SelectedEmployeeView object) {
    super.bind(object);
    object.setOnClickListener(onClickListener_Function0);
    object.setSelectedEmployee(selectedEmployee_EmployeeUi);
  }

  /**
   * Binds only the attributes that differ from the previously bound model.
   */
  @Override
  public void bind(SelectedEmployeeView object, EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, everything is rebound through the
    // full bind.
    if (!(previousModel instanceof SelectedEmployeeViewModel_)) {
      bind(object);
      return;
    }
    SelectedEmployeeViewModel_ that = (SelectedEmployeeViewModel_) previousModel;
    super.bind(object);
    // The callback is only pushed again when it changes between set and unset. A new non-null
    // lambda replacing an old non-null one is not reapplied here.
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      object.setOnClickListener(onClickListener_Function0);
    }
    // Null-safe value check. For example, old null and new non-null, or two unequal EmployeeUi
    // values, update the view, while two equal values skip the setter.
    if (selectedEmployee_EmployeeUi != null ? !selectedEmployee_EmployeeUi.equals(that.selectedEmployee_EmployeeUi) : that.selectedEmployee_EmployeeUi != null) {
      object.setSelectedEmployee(selectedEmployee_EmployeeUi);
    }
  }

  /**
   * Runs after binding and reports the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final SelectedEmployeeView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SelectedEmployeeViewModel_ onBind(
      OnModelBoundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener) {
    // onMutation is called before the field changes so the base model sees every change made
    // through a setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SelectedEmployeeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's callback on unbind so a recycled view does not keep this model's lambda.
    // The cast picks the Function0 overload of the setter.
    object.setOnClickListener((Function0) null);
  }

  @Override
  public SelectedEmployeeViewModel_ onUnbind(
      OnModelUnboundListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Notifies the model's own listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectedEmployeeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectedEmployeeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedEmployeeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SelectedEmployeeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectedEmployeeViewModel_, SelectedEmployeeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ selectedEmployee(EmployeeUi selectedEmployee) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.selectedEmployee_EmployeeUi = selectedEmployee;
    return this;
  }

  public EmployeeUi selectedEmployee() {
    return selectedEmployee_EmployeeUi;
  }

  @Override
  public SelectedEmployeeViewModel_ onClickListener(Function0<Unit> onClick) {
    onMutation();
    this.onClickListener_Function0 = onClick;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener_Function0;
  }

  @Override
  public SelectedEmployeeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources have no meaning for a view created in code, so this setter always throws
   * instead of returning the builder.
   */
  @Override
  public SelectedEmployeeViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectedEmployeeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedEmployeeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every listener, the attribute bits, the employee and the callback, then resets the base
   * state. Afterwards the model looks the same as a newly created one.
   */
  @Override
  public SelectedEmployeeViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    selectedEmployee_EmployeeUi = null;

    onClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectedEmployeeViewModel_)) return false;
    // The base class fields are compared first, so two models with different base state are never
    // equal.
    if (!super.equals(o)) return false;
    SelectedEmployeeViewModel_ that = (SelectedEmployeeViewModel_) o;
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
    if (selectedEmployee_EmployeeUi != null ? !selectedEmployee_EmployeeUi.equals(that.selectedEmployee_EmployeeUi) : that.selectedEmployee_EmployeeUi != null) {
      return false;
    }
    // Callbacks count only as present or absent. Two models that differ only in their click
    // lambdas are therefore equal.
    if ((onClickListener_Function0 == null) != (that.onClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the employee adds its hashCode. For example,
    // with a base hash of 0, only the bound listener and click set, and a null employee, the
    // result runs 1, 31, 961, 29791, 923521, 28629152.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selectedEmployee_EmployeeUi != null ? selectedEmployee_EmployeeUi.hashCode() : 0);
    result = 31 * result + (onClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the employee is printed, followed by the base model's text.
    return "SelectedEmployeeViewModel_{" +
        "selectedEmployee_EmployeeUi=" + selectedEmployee_EmployeeUi +
        "}" + super.toString();
  }

  /**
   * Always takes the full row. For example, in a grid with spanCount 3 the row fills all 3 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Returns 0 rather than a layout id, because this model has no layout resource (layout and
   * getDefaultLayout throw).
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Nothing needs to happen before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectedEmployeeView object, int position) {
  }
}
