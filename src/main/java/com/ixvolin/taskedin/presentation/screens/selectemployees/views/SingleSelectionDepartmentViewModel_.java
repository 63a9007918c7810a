/*
 * Epoxy model that builds a SingleSelectionDepartmentView in code, with no layout resource, and
 * pushes a DepartmentUi and a click callback onto it. The fluent setters store values after
 * calling onMutation, and bind copies them to the view. When the previous model is of this type,
 * the two-argument bind re-sets only what differs from it. equals and hashCode compare department
 * by value but listeners only by whether they are set, and the two-argument bind compares the
 * click callback the same way. The bind, unbind and visibility listeners run when Epoxy reaches
 * the matching callbacks, and unbind clears the view's click callback.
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
 * Generated Epoxy model for {@link SingleSelectionDepartmentView}.
 */
public class SingleSelectionDepartmentViewModel_ extends EpoxyModel<SingleSelectionDepartmentView>
  implements GeneratedModel<SingleSelectionDepartmentView>, SingleSelectionDepartmentViewModelBuilder {
  private OnModelBoundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by department(...) and cleared by reset(); the shown code sets no other bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private DepartmentUi department;

  /**
   * Starts as null, and unbind puts null back on the view, so a model never given a callback
   * leaves the view with none.
   */
  private Function0<Unit> onClickListener = (Function0<Unit>) null;

  public SingleSelectionDepartmentViewModel_() {
    super();
  }

  @Override
  public SingleSelectionDepartmentView buildView(ViewGroup parent) {
    // The view is made directly from the parent's context, which is why layout() and
    // getDefaultLayout() throw.
    SingleSelectionDepartmentView v = new SingleSelectionDepartmentView(parent.getContext());
    // Each row fills the parent's width and wraps its content's height; MarginLayoutParams lets
    // margins be applied to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SingleSelectionDepartmentView object,
      final int position) {
  }

  @Override
  public void bind(SingleSelectionDepartmentView object) {
    super.bind(object);
    // Both fields are pushed on every full bind, including null values, so a recycled view never
    // keeps another row's department or callback.
    object.setOnClickListener(onClickListener);
    object.setDepartment(department);
  }

  @Override
  public void bind(SingleSelectionDepartmentView object, EpoxyModel previousModel) {
    // A previous model of another type has no comparable fields, so the view gets a full bind
    // instead of a partial update.
    if (!(previousModel instanceof SingleSelectionDepartmentViewModel_)) {
      bind(object);
      return;
    }
    SingleSelectionDepartmentViewModel_ that = (SingleSelectionDepartmentViewModel_) previousModel;
    super.bind(object);
    boolean isAttached_epoxyGeneratedModel = false;
    // Only the null-ness of the callbacks is compared, so replacing one non-null callback with
    // another does not reach the view here; it only does so on a full bind.
    isAttached_epoxyGeneratedModel |= (this.onClickListener == null) != (that.onClickListener == null);
    if (isAttached_epoxyGeneratedModel) {
      object.setOnClickListener(onClickListener);
    }
    // Null-safe comparison: both null skips the call, and null versus a value (either way) or two
    // unequal values calls setDepartment.
    if (department != null ? !department.equals(that.department) : that.department != null) {
      object.setDepartment(department);
    }
  }

  @Override
  public void handlePostBind(final SingleSelectionDepartmentView object, int position) {
    // Runs after the bind has finished, and hands the listener the adapter position it was bound
    // at.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SingleSelectionDepartmentViewModel_ onBind(
      OnModelBoundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener) {
    // onMutation comes before the assignment so EpoxyModel can check that the model has not been
    // changed after it was added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SingleSelectionDepartmentView object) {
    super.unbind(object);
    // The unbind listener runs before the callback is cleared, so it still sees the view as it was
    // bound.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from invoking this row's action after the row
    // has gone.
    object.setOnClickListener((Function0<Unit>) null);
  }

  @Override
  public SingleSelectionDepartmentViewModel_ onUnbind(
      OnModelUnboundListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SingleSelectionDepartmentView object) {
    // The registered listener is told first, then the base class gets the same visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SingleSelectionDepartmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SingleSelectionDepartmentView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SingleSelectionDepartmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SingleSelectionDepartmentViewModel_, SingleSelectionDepartmentView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ department(DepartmentUi department) {
    // The bit is set before onMutation, so it is marked even if onMutation throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.department = department;
    return this;
  }

  public DepartmentUi department() {
    return department;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ onClickListener(Function0<Unit> onClickListener) {
    // Unlike department, setting the callback marks no bit in the assigned-attributes set.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public Function0<Unit> onClickListener() {
    return onClickListener;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ layout(int layoutRes) {
    // No layout resource can be used with this model, so any call fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SingleSelectionDepartmentViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleSelectionDepartmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SingleSelectionDepartmentViewModel_ reset() {
    // Every listener, the assigned-attributes bits and both fields go back to their starting
    // values before the base class resets its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    department = null;
    onClickListener = (Function0<Unit>) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o_epoxyGeneratedModel) {
    if (this == o_epoxyGeneratedModel) {
      return true;
    }
    if (!(o_epoxyGeneratedModel instanceof SingleSelectionDepartmentViewModel_)) {
      return false;
    }
    // The base class compares its own state first, so models that differ there are unequal before
    // any field here is checked.
    if (!super.equals(o_epoxyGeneratedModel)) {
      return false;
    }
    SingleSelectionDepartmentViewModel_ that = (SingleSelectionDepartmentViewModel_) o_epoxyGeneratedModel;
    // Listeners count only as present or absent: two models whose only difference is a different
    // click lambda are equal, so a diff treats the row as unchanged.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // department is the only field compared by value, using DepartmentUi.equals.
    if (department != null ? !department.equals(that.department) : that.department != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 and department adds its own hash, matching equals so that equal
    // models always hash alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (department != null ? department.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only department is printed, followed by the base class's text; listeners are left out.
    return "SingleSelectionDepartmentViewModel_{" +
        "department_DepartmentUi=" + department +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a 3-span grid it gets all 3 and sits on a line of its
    // own.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns the fixed value 0 rather than a layout id, since this model has no default layout.
    return 0;
  }
}
