/*
 * Epoxy model that builds a full-width TeamHierarchyItemView in code and pushes an employee record
 * and a click callback onto it. Each setter calls onMutation before storing its value, and bind
 * later copies the stored values to the view. The two-argument bind compares this model against
 * the model previously bound to the same view and re-applies only what differs. The optional
 * bound, unbound and visibility listeners are kept in fields and called from the matching
 * lifecycle hooks. equals and hashCode compare the employee data by value but compare every
 * callback only by whether it is set, and Epoxy's diffing relies on that equality.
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
import com.ixvolin.taskedin.presentation.screens.teamhierarchy.EmployeeWithManagerIdUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TeamHierarchyItemViewModel_ extends EpoxyModel<TeamHierarchyItemView> implements GeneratedModel<TeamHierarchyItemView>, TeamHierarchyItemViewModelBuilder {
  private OnModelBoundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were assigned: only bit 0 is ever set, by employeeData, and reset
   * clears all of them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private EmployeeWithManagerIdUi employeeData_EmployeeWithManagerIdUi;
  /**
   * Starts as null, and unbind also pushes null to the view, so a view with no model attached
   * holds no click callback.
   */
  private Function0<Unit> itemClickedListener_Function0 = null;

  @java.lang.Override
  public TeamHierarchyItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context with no layout resource, which is why layout
    // and getDefaultLayout both throw; the params give it match-parent width and wrap-content
    // height.
    TeamHierarchyItemView v = new TeamHierarchyItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(TeamHierarchyItemView object) {
    super.bind(object);
    object.setItemClickedListener(itemClickedListener_Function0);
    object.setEmployeeData(employeeData_EmployeeWithManagerIdUi);
  }

  @Override
  public void bind(TeamHierarchyItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare field by field, so the view gets a
    // full bind.
    if (!(previousModel instanceof TeamHierarchyItemViewModel_)) {
      bind(object);
      return;
    }
    TeamHierarchyItemViewModel_ that = (TeamHierarchyItemViewModel_) previousModel;
    super.bind(object);
    // The callback is re-applied only when its null state differs from the previous model's. If
    // both models hold a non-null lambda, the view keeps the one it already has, which matches how
    // equals compares callbacks.
    if ((itemClickedListener_Function0 == null) != (that.itemClickedListener_Function0 == null)) {
      object.setItemClickedListener(itemClickedListener_Function0);
    }
    // This is a null-safe equality test. For example, if both models hold null the data is
    // skipped, and if only the old one is null the new data is pushed.
    if (employeeData_EmployeeWithManagerIdUi != null ? !employeeData_EmployeeWithManagerIdUi.equals(that.employeeData_EmployeeWithManagerIdUi) : that.employeeData_EmployeeWithManagerIdUi != null) {
      object.setEmployeeData(employeeData_EmployeeWithManagerIdUi);
    }
  }

  /**
   * Intentionally empty: no work is needed before the view is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TeamHierarchyItemView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TeamHierarchyItemView object, int position) {
    // Runs after binding, so the listener sees a view that already shows this model's data, along
    // with the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public TeamHierarchyItemViewModel_ onBind(
      OnModelBoundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener) {
    // onMutation lets the Epoxy base class check that the model may still be changed before the
    // listener field is replaced. The same order is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TeamHierarchyItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The callback is cleared after the unbound listener has run, so a recycled view cannot
    // trigger this model's click lambda.
    object.setItemClickedListener(null);
  }

  @Override
  public TeamHierarchyItemViewModel_ onUnbind(
      OnModelUnboundListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TeamHierarchyItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener runs before the base class handler for the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TeamHierarchyItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPx2, TeamHierarchyItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPx2, object);
  }

  @Override
  public TeamHierarchyItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamHierarchyItemViewModel_, TeamHierarchyItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ employeeData(EmployeeWithManagerIdUi employeeData) {
    // Marks the employee data as assigned before the mutation check and the store.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.employeeData_EmployeeWithManagerIdUi = employeeData;
    return this;
  }

  public EmployeeWithManagerIdUi employeeData() {
    return employeeData_EmployeeWithManagerIdUi;
  }

  @Override
  public TeamHierarchyItemViewModel_ itemClickedListener(Function0<Unit> itemClickedListener) {
    // Unlike employeeData, this setter sets no bit in the assigned-attributes set.
    onMutation();
    this.itemClickedListener_Function0 = itemClickedListener;
    return this;
  }

  public Function0<Unit> itemClickedListener() {
    return itemClickedListener_Function0;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ layout(int layoutRes) {
    // Always throws, because the view is built in code rather than inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TeamHierarchyItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TeamHierarchyItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TeamHierarchyItemViewModel_ reset() {
    // Every listener, the assigned bits and both attributes go back to their defaults before the
    // base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    employeeData_EmployeeWithManagerIdUi = null;
    itemClickedListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TeamHierarchyItemViewModel_)) return false;
    // The base class comparison, which covers fields such as the id, must pass before this class's
    // fields are checked.
    if (!super.equals(o)) return false;
    TeamHierarchyItemViewModel_ that = (TeamHierarchyItemViewModel_) o;
    // Listeners are compared only by being null or non-null, so two models built with different
    // lambda instances still count as equal.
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
    if (employeeData_EmployeeWithManagerIdUi != null ? !employeeData_EmployeeWithManagerIdUi.equals(that.employeeData_EmployeeWithManagerIdUi) : that.employeeData_EmployeeWithManagerIdUi != null) {
      return false;
    }
    if ((itemClickedListener_Function0 == null) != (that.itemClickedListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: each callback adds only 1 when set or 0 when not set, while the employee
    // data adds its own hashCode.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (employeeData_EmployeeWithManagerIdUi != null ? employeeData_EmployeeWithManagerIdUi.hashCode() : 0);
    result = 31 * result + (itemClickedListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the employee data is printed here; the base class fields follow after the closing
    // brace.
    return "TeamHierarchyItemViewModel_{"
        + "employeeData_EmployeeWithManagerIdUi=" + employeeData_EmployeeWithManagerIdUi
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes each row fill the whole grid width, for example all 3
    // columns of a 3-span grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
